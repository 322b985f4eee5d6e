/*
 * Converts a JSON object to a DollarPriceSnapshotResponse and back. fromJson decodes each known
 * key and clears one mask bit per key read. When all three keys are present it calls the plain
 * constructor; otherwise it calls the cached defaults constructor. toJson writes every key.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import text.StringPool

class DollarPriceSnapshotResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DollarPriceSnapshotResponse>() {

    /**
     * The positions here are the 0, 1 and 2 that selectName returns, so they must stay in step
     * with the when branches and mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("buy_price", "sell_price", "updated_date")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "rawBuy_price")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rawLastUpdate")

    @Volatile
    private var constructorRef: Constructor<DollarPriceSnapshotResponse>? = null

    override fun fromJson(reader: JsonReader): DollarPriceSnapshotResponse {
        // Prices start at 0.0 and the date at null; a missing key keeps its mask bit set, so the
        // defaults constructor replaces that argument.
        var rawBuyPrice: Double? = 0.0
        var rawSellPrice: Double? = 0.0
        var rawUpdatedDate: String? = null
        // All bits start set: bit 0 is buy_price, bit 1 is sell_price and bit 2 is updated_date.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    rawBuyPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rawBuy_price", "buy_price", reader
                    )
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    rawSellPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rawSell_price", "sell_price", reader
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    rawUpdatedDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "rawLastUpdate", "updated_date", reader
                        )
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()

        // -8 clears only the low three bits, so every key was read. Example: reading only
        // buy_price gives -1 and not 1 = -2, which takes the reflective branch with two defaults.
        return if (mask0 == -8) {
            DollarPriceSnapshotResponse(rawBuyPrice!!, rawSellPrice!!, rawUpdatedDate as String)
        } else {
            val local = constructorRef ?: DollarPriceSnapshotResponse::class.java
                .getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

            // null fills the marker slot; the bits still set in mask0 pick which arguments become
            // class defaults.
            local.newInstance(
                rawBuyPrice,
                rawSellPrice,
                rawUpdatedDate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DollarPriceSnapshotResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All three keys are always written, including default values.
        writer.beginObject()
        writer.name("buy_price")
        doubleAdapter.toJson(writer, value_.rawBuy_price)
        writer.name("sell_price")
        doubleAdapter.toJson(writer, value_.rawSell_price)
        writer.name("updated_date")
        stringAdapter.toJson(writer, value_.rawLastUpdate)
        writer.endObject()
    }

    override fun toString(): String =
        StringPool.stringOf(
            49,
            "GeneratedJsonAdapter(DollarPriceSnapshotResponse)",
            "toString(...)"
        )
}
