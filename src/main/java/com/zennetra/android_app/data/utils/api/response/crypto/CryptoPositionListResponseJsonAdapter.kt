/*
 * Reads and writes CryptoPositionListResponse, one position entry, as a JSON object. Keys map
 * through options to when branches and mask bits. A complete object goes straight to the primary
 * constructor. Any missing key routes through the reflected default-argument constructor cached in
 * constructorRef, which restores an empty symbol or name, a null icon and zero amounts.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CryptoPositionListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoPositionListResponse>() {
    /**
     * Position in this list is the selectName result, the when branch and the mask bit at once;
     * the six entries give the 0xFFFFFFC0 completeness value used below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "symbol",
            "name",
            "icon",
        "quantity",
        "yesterday_quantity",
    "average_price_usd"
        )

    /**
     * Shared by both non-null text keys, symbol and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbol")

    /**
     * Same String type as stringAdapter but nullable, so an explicit null icon is accepted while a
     * null symbol or name throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * One double adapter serves quantity, yesterday_quantity and average_price_usd.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<CryptoPositionListResponse>? = null

    override fun fromJson(reader: JsonReader): CryptoPositionListResponse {
        var symbol: String? = null
        var name: String? = null
        var icon: String? = null
        // Doubles start at 0.0 so the reflective call can unbox them even when their keys are
        // missing; the mask then makes the constructor use the declared 0.0 instead.
        var quantity: Double? = 0.0
        var yesterdayQuantity: Double? = 0.0
        var averagePriceUsd: Double? = 0.0
        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the pair keeps the reader aligned; extra keys do not affect the
                    // mask.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // An explicit null clears bit 0x4 like any other value; the result equals the
                    // null default.
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    quantity = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    yesterdayQuantity = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("yesterdayQuantity", "yesterday_quantity", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    averagePriceUsd = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("averagePriceUsd", "average_price_usd", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"symbol":"X","name":"Y","quantity":2} clears bits 0x1, 0x2 and 0x8, giving
        // 0xFFFFFFF4. That differs from 0xFFFFFFC0, so the else branch yields a null icon and 0.0
        // for the other two amounts.
        return if (mask == 0xFFFFFFC0.toInt()) {
            CryptoPositionListResponse(
                symbol = symbol!!,
                name = name!!,
                icon = icon,
                quantity = quantity!!,
                yesterdayQuantity = yesterdayQuantity!!,
                averagePriceUsd = averagePriceUsd!!
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<CryptoPositionListResponse> =
                constructorRef ?: CryptoPositionListResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            // Argument order matches the reflected parameter list; the trailing null fills the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(
                symbol,
                name,
                icon,
                quantity,
                yesterdayQuantity,
                averagePriceUsd,
                mask,
                null
            )
        }
    }

    /**
     * Writes all six keys in declaration order; a null entry itself is refused, not written.
     */
    override fun toJson(writer: JsonWriter, value: CryptoPositionListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value.quantity)
        writer.name("yesterday_quantity")
        doubleAdapter.toJson(writer, value.yesterdayQuantity)
        writer.name("average_price_usd")
        doubleAdapter.toJson(writer, value.averagePriceUsd)
        writer.endObject()
    }

    /**
     * Capacity 48 matches the length of GeneratedJsonAdapter(CryptoPositionListResponse).
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("CryptoPositionListResponse").append(')')
        }
}
