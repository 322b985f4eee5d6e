/*
 * Reads and writes PortafolioDataDetailResponse as a JSON object with eight snake_case keys, each
 * matched through its index in options to one constructor parameter. fromJson keeps one local per
 * field, clears one bit of mask0 for each key it sees and discards unknown keys. At the end the
 * mask chooses the plain constructor when all eight keys appeared, or else the reflected
 * default-argument constructor, which fills the missing fields with the class defaults. toJson
 * always writes all eight keys in the same order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.internal.Util
import d5.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PortafolioDataDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortafolioDataDetailResponse>() {

    /**
     * Each name's position is the value selectName returns, so this list must stay in step with
     * the when branches and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company_id",
        "company_image",
        "company_name",
        "company_symbol",
        "profit",
        "stock",
        "price",
        "total_value_equity"
    )

    @Volatile
    private var constructorRef: Constructor<PortafolioDataDetailResponse>? = null

    /**
     * Shared by company_id, company_name and company_symbol, which are all non-null strings.
     */
    private val companyIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "companyId")

    /**
     * Uses the same String type as companyIdAdapter but is held as nullable, because company_image
     * is the only field allowed to be null and it gets no null check.
     */
    private val companyImageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "companyImage")

    /**
     * One primitive double adapter serves profit, stock, price and total_value_equity.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "profit")

    override fun toString(): String {
        return StringPool.c(50, "GeneratedJsonAdapter(PortafolioDataDetailResponse)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): PortafolioDataDetailResponse {
        var companyId: String? = null
        var companyImage: String? = null
        var companyName: String? = null
        var companySymbol: String? = null
        // These are placeholders for absent numbers; the reflected constructor ignores any
        // argument whose mask bit is still set.
        var profit: Double? = 0.0
        var stock: Double? = 0.0
        var price: Double? = 0.0
        var totalValueEquity: Double? = 0.0
        // Bit i, from 0 to 7, stays set while the key at options index i has not been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    companyId = companyIdAdapter.fromJson(reader)
                    // A JSON null fails the read with an error naming both the property and the
                    // JSON key, instead of falling back to the "" default.
                    if (companyId == null) {
                        throw Util.unexpectedNull("companyId", "company_id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    companyImage = companyImageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    companyName = companyIdAdapter.fromJson(reader)
                    if (companyName == null) {
                        throw Util.unexpectedNull("companyName", "company_name", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    companySymbol = companyIdAdapter.fromJson(reader)
                    if (companySymbol == null) {
                        throw Util.unexpectedNull("companySymbol", "company_symbol", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    profit = doubleAdapter.fromJson(reader)
                    if (profit == null) {
                        throw Util.unexpectedNull("profit", "profit", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    stock = doubleAdapter.fromJson(reader)
                    if (stock == null) {
                        throw Util.unexpectedNull("stock", "stock", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    totalValueEquity = doubleAdapter.fromJson(reader)
                    if (totalValueEquity == null) {
                        throw Util.unexpectedNull("totalValueEquity", "total_value_equity", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }

        reader.endObject()

        // -256 is -1 with the low eight bits cleared, meaning every key was read, so none of the
        // casts can meet a null. For example, if only company_image is missing, bit 1 stays set,
        // mask0 is -254 and the else branch runs.
        val portafolioDataDetailResponse = if (mask0 == -256) {
            PortafolioDataDetailResponse(
                companyId = companyId as String,
                companyImage = companyImage,
                companyName = companyName as String,
                companySymbol = companySymbol as String,
                profit = profit as Double,
                stock = stock as Double,
                price = price as Double,
                totalValueEquity = totalValueEquity as Double
            )
        } else {
            // The parameter list matches the Kotlin default-argument constructor: the eight
            // properties, then the Int mask, then the DefaultConstructorMarker, which is passed as
            // null below.
            val constructor = constructorRef ?: PortafolioDataDetailResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            constructor.newInstance(
                companyId,
                companyImage,
                companyName,
                companySymbol,
                profit,
                stock,
                price,
                totalValueEquity,
                mask0,
                null
            )
        }
        return portafolioDataDetailResponse
    }

    override fun toJson(writer: JsonWriter, value: PortafolioDataDetailResponse?) {
        // A null value is rejected; callers that need null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("company_id")
        companyIdAdapter.toJson(writer, value.companyId)

        // companyImage may be null and is handed to its adapter unchanged.
        writer.name("company_image")
        companyImageAdapter.toJson(writer, value.companyImage)

        writer.name("company_name")
        companyIdAdapter.toJson(writer, value.companyName)

        writer.name("company_symbol")
        companyIdAdapter.toJson(writer, value.companySymbol)

        writer.name("profit")
        doubleAdapter.toJson(writer, value.profit)

        writer.name("stock")
        doubleAdapter.toJson(writer, value.stock)

        writer.name("price")
        doubleAdapter.toJson(writer, value.price)

        writer.name("total_value_equity")
        doubleAdapter.toJson(writer, value.totalValueEquity)

        writer.endObject()
    }
}
