/*
 * Reads and writes PreviewTradingSectionInfoColoredResponse as a JSON object with "color" and
 * "index" keys. fromJson makes one pass over the object, hands each value to a sub-adapter
 * obtained from Moshi, and records in a bitmask which keys it saw. The mask then chooses between
 * the plain constructor and a cached reflective call to the Kotlin default-arguments constructor.
 * toJson writes both keys in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewTradingSectionInfoColoredResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewTradingSectionInfoColoredResponse>() {
    /**
     * Position in this list is what selectName returns: 0 for color, 1 for index, -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "index")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "color",
        )

    private val arrayOfIntArrayAdapter: JsonAdapter<Array<IntArray>> =
        moshi.adapter(
            Types.arrayOf(IntArray::class.java),
            emptySet(),
            "index",
        )

    @Volatile
    private var constructorRef: Constructor<PreviewTradingSectionInfoColoredResponse>? = null

    override fun fromJson(reader: JsonReader): PreviewTradingSectionInfoColoredResponse {
        var color: String? = null
        var index: Array<IntArray>? = null
        // A cleared bit marks a property read from JSON; set bits take the default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails decoding; only an absent key takes the default.
                    color =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "color",
                            "color",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    index =
                        arrayOfIntArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "index",
                            "index",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means bits 0 and 1 were both cleared, so the casts hold; with only color
        // present the mask is 0xfffffffd.
        if (mask0 == 0xfffffffc.toInt()) {
            return PreviewTradingSectionInfoColoredResponse(
                color = color as String,
                index = index as Array<IntArray>,
            )
        } else {
            val currentConstructor =
                this.constructorRef ?: PreviewTradingSectionInfoColoredResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Array<IntArray>::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // Set bits make the constructor use the declared defaults, so the null passed for a
            // missing field is not kept.
            return currentConstructor.newInstance(
                color,
                index,
                mask0, // bit flags
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PreviewTradingSectionInfoColoredResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("index")
        arrayOfIntArrayAdapter.toJson(writer, value.index)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PreviewTradingSectionInfoColoredResponse)"
}
