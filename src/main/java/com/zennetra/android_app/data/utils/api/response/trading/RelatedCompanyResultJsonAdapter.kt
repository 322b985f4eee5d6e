/*
 * Parses a related-company JSON object into RelatedCompanyResult and writes it back with Moshi,
 * using one String adapter for all three keys. fromJson clears one bit of mask0 per key read and
 * rejects JSON null for each of them. When all three were read the primary constructor runs;
 * otherwise a reflected constructor, found once and kept in constructorRef, supplies the class
 * defaults for the absent keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelatedCompanyResultJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedCompanyResult>() {

    /**
     * The order sets the indexes selectName returns: image 0, symbol 1, company_id 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image", "symbol", "company_id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    // Cached synthetic constructor that applies the defaults of the properties missing from the JSON
    @Volatile
    private var constructorRef: Constructor<RelatedCompanyResult>? = null

    override fun fromJson(reader: JsonReader): RelatedCompanyResult {
        reader.beginObject()

        // These can start null, unlike numeric placeholders, because every constructor parameter
        // for them is an object type.
        var image: String? = null
        var symbol: String? = null
        var companyId: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value throws rather than taking the default; only a missing key leads
                    // to the default.
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "company_id", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be called directly
        if (mask0 == 0xfffffff8.toInt()) {
            // All three bits cleared means each value passed its null check, so the casts hold.
            return RelatedCompanyResult(
                image = image as String,
                symbol = symbol as String,
                companyId = companyId as String
            )
        }
        val localConstructor: Constructor<RelatedCompanyResult> = this.constructorRef
            ?: RelatedCompanyResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"symbol": "X"} clears only bit 0x2, so mask0 is 0xfffffffd and image and
        // companyId get their class defaults.
        return localConstructor.newInstance(image, symbol, companyId, mask0, null)
    }

    /**
     * Throws on null input; otherwise writes the three keys in the same order they are read.
     */
    override fun toJson(writer: JsonWriter, value: RelatedCompanyResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.name("symbol")
        this.stringAdapter.toJson(writer, value.symbol)
        writer.name("company_id")
        this.stringAdapter.toJson(writer, value.companyId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RelatedCompanyResult)"
    }
}
