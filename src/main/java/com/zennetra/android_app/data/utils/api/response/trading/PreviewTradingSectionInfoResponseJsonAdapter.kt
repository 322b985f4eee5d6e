/*
 * Reads and writes PreviewTradingSectionInfoResponse as a JSON object with four keys. fromJson
 * walks the object once and delegates each value to a sub-adapter; the two list adapters decode
 * their elements through Moshi's adapters for the colored and size response types. It clears one
 * mask bit per key seen. When all four were seen the primary constructor is called directly;
 * otherwise the default-arguments constructor is found by reflection once, cached, and fills in
 * the missing properties. toJson writes all four names in fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewTradingSectionInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewTradingSectionInfoResponse>() {
    /**
     * selectName returns the list position: 0 text, 1 superscript, 2 colored_custom, 3
     * size_custom, or -1 for an unknown name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "superscript", "colored_custom", "size_custom")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val arrayOfIntArrayAdapter: JsonAdapter<Array<IntArray>> =
        moshi.adapter(
            Types.arrayOf(IntArray::class.java),
            emptySet(),
            "superscript",
        )

    /**
     * Built for the parameterized type List<PreviewTradingSectionInfoColoredResponse>, so Moshi
     * resolves the element type rather than a raw List.
     */
    private val nullableListOfPreviewTradingSectionInfoColoredResponseAdapter:
        JsonAdapter<List<PreviewTradingSectionInfoColoredResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PreviewTradingSectionInfoColoredResponse::class.java,
            ),
            emptySet(),
            "coloredCustom",
        )

    private val nullableListOfPreviewTradingSectionInfoSizeResponseAdapter:
        JsonAdapter<List<PreviewTradingSectionInfoSizeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PreviewTradingSectionInfoSizeResponse::class.java,
            ),
            emptySet(),
            "sizeCustom",
        )

    /**
     * Needed only when at least one of the four keys is missing; the cached value avoids repeating
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PreviewTradingSectionInfoResponse>? = null

    override fun fromJson(reader: JsonReader): PreviewTradingSectionInfoResponse {
        var text: String? = null
        var superscript: Array<IntArray>? = null
        var coloredCustom: List<PreviewTradingSectionInfoColoredResponse>? = null
        var sizeCustom: List<PreviewTradingSectionInfoSizeResponse>? = null
        // A cleared bit marks a property read from JSON; set bits take the default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown fields are consumed and discarded so parsing continues at the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // text and superscript refuse an explicit null; only their absence triggers
                    // the defaults.
                    text =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "text",
                            "text",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    superscript =
                        arrayOfIntArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "superscript",
                            "superscript",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // A JSON null is kept as null here and still clears bit 2, so it counts as
                    // present rather than defaulted.
                    coloredCustom = nullableListOfPreviewTradingSectionInfoColoredResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    sizeCustom = nullableListOfPreviewTradingSectionInfoSizeResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means bits 0 to 3 are all cleared; e.g. an object without size_custom leaves
        // 0xfffffff8 and goes to the reflective branch.
        if (mask0 == 0xfffffff0.toInt()) {
            return PreviewTradingSectionInfoResponse(
                text = text as String,
                superscript = superscript as Array<IntArray>,
                coloredCustom = coloredCustom,
                sizeCustom = sizeCustom,
            )
        } else {
            val currentConstructor =
                this.constructorRef ?: PreviewTradingSectionInfoResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Array<IntArray>::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // The mask tells the synthetic constructor which arguments to replace with declared
            // defaults; the trailing null fills the marker parameter.
            return currentConstructor.newInstance(
                text,
                superscript,
                coloredCustom,
                sizeCustom,
                mask0, // bit flags
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PreviewTradingSectionInfoResponse?,
    ) {
        // A null top-level value is rejected; writing JSON null requires the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("superscript")
        arrayOfIntArrayAdapter.toJson(writer, value.superscript)
        writer.name("colored_custom")
        nullableListOfPreviewTradingSectionInfoColoredResponseAdapter.toJson(writer, value.coloredCustom)
        writer.name("size_custom")
        nullableListOfPreviewTradingSectionInfoSizeResponseAdapter.toJson(writer, value.sizeCustom)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreviewTradingSectionInfoResponse)"
}
