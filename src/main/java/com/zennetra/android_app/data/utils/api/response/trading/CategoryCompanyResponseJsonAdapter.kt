/*
 * Converts between CategoryCompanyResponse and JSON objects with "id", "symbol", "name" and
 * "image" keys for Moshi. fromJson reads the keys in any order and clears one mask bit per key it
 * sees. When all four keys are present, it builds the object directly. Otherwise it uses the
 * reflective default-argument constructor, which is cached in a volatile field, so absent keys
 * become "" or null. toJson always writes all four keys in that order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryCompanyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryCompanyResponse>() {
    /**
     * The positions here fix what selectName returns: 0 for id, 1 for symbol, 2 for name and 3 for
     * image.
     */
    private val options: Options =
            Options.of("id", "symbol", "name", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * This is a nullable String adapter, so a JSON null for "image" is kept as null instead of
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")

    @Volatile
    private var cachedConstructor: Constructor<CategoryCompanyResponse>? = null

    /**
     * 45 = 21 for the prefix + 23 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CategoryCompanyResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): CategoryCompanyResponse {
        var id: String? = null
        var symbol: String? = null
        var name: String? = null
        var image: String? = null
        // Bit 0 is id, bit 1 symbol, bit 2 name and bit 3 image. Reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null for id, symbol or name fails here with a JsonDataException. The three
                    // fields share stringAdapter.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // image accepts both a string and null, and either way marks the key as seen.
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits were cleared. For example, JSON without "image"
        // leaves 0xfffffff8, so the reflective path runs and image defaults to null.
        if (mask0 == 0xfffffff0.toInt()) {
            return CategoryCompanyResponse(
                    id!!,
                    symbol!!,
                    name!!,
                    image
            )
        } else {
            // Four String parameters match the fields. They are followed by the default mask and
            // the marker, which gets null.
            val localConstructor: Constructor<CategoryCompanyResponse> =
                    this.cachedConstructor
                            ?: CategoryCompanyResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also { this.cachedConstructor = it }
            return localConstructor.newInstance(id,
                    symbol,
                    name,
                    image,
                    mask0,
                    null)
        }
    }

    /**
     * A null value throws here; a caller that needs to write null has to use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CategoryCompanyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
