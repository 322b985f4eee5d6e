/*
 * Maps PreviewTradingSectionInfoSizeResponse to and from a JSON object keyed "size" and "index".
 * fromJson reads names in any order, passes each value to the string or nested-array adapter from
 * Moshi, and clears a mask bit for each key found. Afterwards the mask decides whether the
 * ordinary constructor or the reflectively loaded default-arguments constructor builds the result.
 * toJson emits size, then index.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewTradingSectionInfoSizeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewTradingSectionInfoSizeResponse>() {
    /**
     * selectName yields 0 for size, 1 for index and -1 for names outside this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "index")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "size",
        )

    private val arrayOfIntArrayAdapter: JsonAdapter<Array<IntArray>> =
        moshi.adapter(
            Types.arrayOf(IntArray::class.java),
            emptySet(),
            "index",
        )

    /**
     * Stays null until an object lacks a key; the volatile field lets other threads reuse the
     * constructor once found.
     */
    @Volatile
    private var constructorRef: Constructor<PreviewTradingSectionInfoSizeResponse>? = null

    override fun fromJson(reader: JsonReader): PreviewTradingSectionInfoSizeResponse {
        var size: String? = null
        var index: Array<IntArray>? = null
        // A cleared bit marks a property read from JSON; set bits take the default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for size throws instead of falling back to the empty default.
                    size =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "size",
                            "size",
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

        // Both keys present gives 0xfffffffc; an object with only index gives 0xfffffffd, so the
        // defaults path runs and size becomes the empty string.
        if (mask0 == 0xfffffffc.toInt()) {
            return PreviewTradingSectionInfoSizeResponse(
                size = size as String,
                index = index as Array<IntArray>,
            )
        } else {
            val currentConstructor =
                this.constructorRef ?: PreviewTradingSectionInfoSizeResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Array<IntArray>::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // Reflective call: a bit 0 or 1 that is still set substitutes the declared default for
            // that argument, and the final null occupies the marker slot.
            return currentConstructor.newInstance(
                size,
                index,
                mask0, // bit flags
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PreviewTradingSectionInfoSizeResponse?,
    ) {
        // Null input is an error here rather than JSON null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        stringAdapter.toJson(writer, value.size)
        writer.name("index")
        arrayOfIntArrayAdapter.toJson(writer, value.index)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreviewTradingSectionInfoSizeResponse)"
}
