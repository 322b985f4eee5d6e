/*
 * Converts between PreviewTradingBubbleResponse and a JSON object with a single description key.
 * While reading, a one-bit mask records whether the key appeared. If it did, the plain constructor
 * is used. If not, a constructor found by reflection and cached in constructorRef supplies the
 * class default of an empty string. Writing always emits the description key.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewTradingBubbleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewTradingBubbleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<PreviewTradingBubbleResponse>? = null

    override fun fromJson(reader: JsonReader): PreviewTradingBubbleResponse {
        var description: String = ""
        // Bit 0 is cleared once the description has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for description throws here instead of falling back to the
                    // empty-string default.
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                    // Clearing bit 0 turns mask from -1 into -2, which is the value tested after
                    // the loop.
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return PreviewTradingBubbleResponse(
                description = description,
            )
        }
        // Let the synthetic default constructor fill in the missing property
        val localConstructor: Constructor<PreviewTradingBubbleResponse> =
            constructorRef ?: PreviewTradingBubbleResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // For an object with no description key, mask stays -1. Bit 0 then tells the constructor
        // to use the empty-string default and ignore the description local.
        return localConstructor.newInstance(description, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PreviewTradingBubbleResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 50 matches the label length: 21 prefix characters, 28 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("PreviewTradingBubbleResponse")
        append(')')
    }
}
