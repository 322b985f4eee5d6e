/*
 * Reads and writes PreviewTradingSectionResponse, whose single "info" key is decoded by Moshi's
 * adapter for PreviewTradingSectionInfoResponse. fromJson skips every other key and notes in one
 * mask bit whether info appeared; toJson always writes the info name.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreviewTradingSectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreviewTradingSectionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info")

    private val nullablePreviewTradingSectionInfoResponseAdapter:
        JsonAdapter<PreviewTradingSectionInfoResponse?> =
        moshi.adapter(
            PreviewTradingSectionInfoResponse::class.java,
            emptySet(),
            "info",
        )

    /**
     * Used only when "info" is absent, since that is the sole case leaving bit 0 set.
     */
    @Volatile
    private var constructorRef: Constructor<PreviewTradingSectionResponse>? = null

    override fun fromJson(reader: JsonReader): PreviewTradingSectionResponse {
        var info: PreviewTradingSectionInfoResponse? = null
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
                    // Accepts JSON null, storing null and still clearing bit 0, so an explicit
                    // null counts as present.
                    info = nullablePreviewTradingSectionInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe means info was read; an object with no info key keeps -1 and goes through the
        // reflective constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return PreviewTradingSectionResponse(
                info = info,
            )
        } else {
            val currentConstructor =
                this.constructorRef ?: PreviewTradingSectionResponse::class.java
                    .getDeclaredConstructor(
                        PreviewTradingSectionInfoResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // The set bit makes the synthetic constructor apply the declared default, which is
            // null, so info ends up null whether the key was missing or held null.
            return currentConstructor.newInstance(
                info,
                mask0, // bit flags
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PreviewTradingSectionResponse?,
    ) {
        // Throws on a null value rather than writing JSON null; the nullSafe wrapper handles that
        // case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullablePreviewTradingSectionInfoResponseAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreviewTradingSectionResponse)"
}
