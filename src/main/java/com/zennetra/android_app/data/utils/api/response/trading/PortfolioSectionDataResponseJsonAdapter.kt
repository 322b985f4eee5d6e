/*
 * Reads and writes PortfolioSectionDataResponse as a JSON object with one key, text. If text is
 * missing, its mask bit stays set and the cached defaults constructor supplies the empty-string
 * default; a text given as JSON null is rejected.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortfolioSectionDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioSectionDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<PortfolioSectionDataResponse>? = null

    override fun fromJson(reader: JsonReader): PortfolioSectionDataResponse {
        var text: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the default, because the
                    // property is non-null.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only bit 0 is in use, so this value means text was read and was non-null, which
        // guarantees the !! holds.
        if (mask == 0xfffffffe.toInt()) {
            return PortfolioSectionDataResponse(text!!)
        }

        val constructor = constructorRef ?: PortfolioSectionDataResponse::class.java
            .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }

        // Reached only when text was absent: text is null and mask is -1, so bit 0 is set and the
        // constructor uses the default instead of the null argument.
        return constructor.newInstance(text, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioSectionDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioSectionDataResponse)"
}
