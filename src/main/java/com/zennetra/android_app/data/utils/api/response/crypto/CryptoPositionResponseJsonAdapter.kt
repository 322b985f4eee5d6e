/*
 * Reads and writes CryptoPositionResponse as a JSON object of three doubles. fromJson tracks which
 * keys appeared in a three-bit mask. If all are present, it builds the object directly; otherwise
 * the reflected default-argument constructor, cached in constructorRef, supplies 0.0 for each
 * missing one.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CryptoPositionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoPositionResponse>() {
    /**
     * Index order here sets both the when branch and the mask bit (0x1, 0x2, 0x4) for each key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total_cost_usd",
            "average_price_usd",
            "quantity"
        )

    /**
     * A single primitive double adapter decodes all three keys, so a JSON null for any of them
     * raises an exception.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "totalCostUsd")

    /**
     * Cached after the first object with a missing key, so later fallbacks skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoPositionResponse>? = null

    override fun fromJson(reader: JsonReader): CryptoPositionResponse {
        // Starting values equal the class defaults, so either path gives the same numbers; they
        // stay non-null because reflection cannot pass null to a double parameter.
        var totalCostUsd: Double? = 0.0
        var averagePriceUsd: Double? = 0.0
        var quantity: Double? = 0.0
        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are skipped whole and leave the mask as is.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalCostUsd = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalCostUsd",
                            "total_cost_usd",
                            reader
                        )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    averagePriceUsd = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "averagePriceUsd",
                            "average_price_usd",
                            reader
                        )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    quantity = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "quantity",
                            "quantity",
                            reader
                        )
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with its low three bits cleared. Example: {"quantity":3} clears only
        // 0x4, giving 0xFFFFFFFB, so the reflective path sets totalCostUsd and averagePriceUsd to
        // 0.0.
        return if (mask == 0xFFFFFFF8.toInt()) {
            CryptoPositionResponse(
                totalCostUsd = totalCostUsd!!,
                averagePriceUsd = averagePriceUsd!!,
                quantity = quantity!!
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<CryptoPositionResponse> =
                constructorRef ?: CryptoPositionResponse::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            // Set bits in mask select the default for the matching parameter; the final null fills
            // the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                totalCostUsd,
                averagePriceUsd,
                quantity,
                mask,
                null
            )
        }
    }

    /**
     * Always writes the three keys in declaration order; a null value throws instead of producing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CryptoPositionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_cost_usd")
        doubleAdapter.toJson(writer, value.totalCostUsd)
        writer.name("average_price_usd")
        doubleAdapter.toJson(writer, value.averagePriceUsd)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    /**
     * Capacity 44 is the length of GeneratedJsonAdapter(CryptoPositionResponse).
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("CryptoPositionResponse").append(')')
        }
}
