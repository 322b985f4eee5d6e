/*
 * Converts Header to and from a JSON object with five keys. fromJson collects values into locals
 * and clears one mask bit for each key it sees. It then builds the object directly when all five
 * keys were present. Otherwise it uses a cached reflective constructor that applies Header's
 * defaults to the missing ones. toJson writes all five keys in declaration order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi codegen adapter for [Header]; absent fields fall back to the constructor defaults.
 */
class HeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Header>() {

    /**
     * Filled on the first parse that misses a key and reused afterwards; volatile so a constructor
     * cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Header>? = null

    private val options = JsonReader.Options.of(
        "internal_id", "title", "description", "image", "trades"
    )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "internal_id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * A separate adapter because image is the only nullable property; a JSON null here is stored
     * as null rather than raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): Header {
        // Zero is only a placeholder: if the key is absent its bit stays set and the constructor
        // substitutes the declared default.
        var internalId: Int = 0
        var title: String? = null
        var description: String? = null
        var image: String? = null
        var trades: Int = 0
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this non-nullable Int throws a JsonDataException naming both
                    // the property and the key.
                    internalId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("internal_id", "internal_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // There is no null check here: an explicit null clears bit 0x8 and yields
                    // image null, the same as the default.
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    trades = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trades", "trades", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x1 through 0x10 from -1 leaves -32. For example, an object without trades
        // yields -16 and takes the reflective path.
        if (mask0 == -32) {
            // All fields were present, so the primary constructor can be used directly.
            return Header(
                internal_id = internalId,
                title = title as String,
                description = description as String,
                image = image,
                trades = trades,
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<Header> = this.constructorRef
                ?: Header::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // If title is missing, null is passed in its slot with bit 0x2 set, and the
            // constructor replaces it with the empty-string default.
            return localConstructor.newInstance(
                internalId,
                title,
                description,
                image,
                trades,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so a nullable use needs nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Header?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("internal_id")
        intAdapter.toJson(writer, value.internal_id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("trades")
        intAdapter.toJson(writer, value.trades)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(Header)"
}
