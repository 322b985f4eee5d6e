/*
 * Converts between JSON objects and TicketOrderCryptoDataResponse, mapping eleven snake_case names
 * to its properties. fromJson reads each name's value with one of two shared delegate adapters and
 * records in a bitmask which properties it saw. toJson writes every property back under the same
 * names. If all eleven were seen, fromJson builds the data class directly. Otherwise it passes the
 * partial values and the mask to a constructor found by reflection and cached in constructorRef.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketOrderCryptoDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketOrderCryptoDataResponse>() {

    /**
     * The position of each name here is the branch number that fromJson's when receives for it,
     * and branch n clears bit 1 shl n. Reordering this list means renumbering both the branches
     * and the bit constants.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "order_status",
            "side",
            "amount_usd",
            "amount_mxn",
            "quantity",
            "symbol",
            "symbol_value",
            "symbol_background_color",
            "symbol_text_color",
            "symbol_icon",
            "date"
        )

    /**
     * One String adapter serves all seven string properties; the third argument names only the
     * first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderStatus")

    /**
     * Built for the primitive double type and shared by the four numeric properties: amountUsd,
     * amountMxn, quantity and symbolValue.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amountUsd")

    @Volatile
    private var constructorRef: Constructor<TicketOrderCryptoDataResponse>? = null

    override fun fromJson(reader: JsonReader): TicketOrderCryptoDataResponse? {
        var orderStatus: String? = null
        var side: String? = null
        // Through this chain all four numeric locals start at 0.0, while the string locals start
        // null. A property absent from the JSON therefore reaches the reflective constructor as
        // 0.0 or null.
        var amountUsd: Double? = 0.0
        var amountMxn: Double? = amountUsd
        var quantity: Double? = amountMxn
        var symbol: String? = null
        var symbolValue: Double? = quantity
        var symbolBackgroundColor: String? = null
        var symbolTextColor: String? = null
        var symbolIcon: String? = null
        var date: String? = null
        // Each property read clears its bit; -2048 means all eleven were present
        var mask: Int = -1

        reader.b()
        while (reader.i()) {
            // A name listed twice overwrites the earlier value; its bit is already clear, so the
            // mask does not change.
            when (reader.z(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.C()
                    reader.E()
                }
                0 -> {
                    val v = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here by throwing, so a required property
                    // may be missing but never null. Only absence leaves its bit set.
                    orderStatus = v
                        ?: throw Util.j("orderStatus", "order_status", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    val v = stringAdapter.fromJson(reader)
                    side = v
                        ?: throw Util.j("side", "side", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // The elvis throw also catches a null from doubleAdapter, so a JSON null for a
                    // number fails the same way as for a string.
                    amountUsd = doubleAdapter.fromJson(reader)
                        ?: throw Util.j("amountUsd", "amount_usd", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    amountMxn = doubleAdapter.fromJson(reader)
                        ?: throw Util.j("amountMxn", "amount_mxn", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    quantity = doubleAdapter.fromJson(reader)
                        ?: throw Util.j("quantity", "quantity", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    val v = stringAdapter.fromJson(reader)
                    symbol = v
                        ?: throw Util.j("symbol", "symbol", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    symbolValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.j("symbolValue", "symbol_value", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    val v = stringAdapter.fromJson(reader)
                    symbolBackgroundColor = v
                        ?: throw Util.j("symbolBackgroundColor", "symbol_background_color", reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    val v = stringAdapter.fromJson(reader)
                    symbolTextColor = v
                        ?: throw Util.j("symbolTextColor", "symbol_text_color", reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    val v = stringAdapter.fromJson(reader)
                    symbolIcon = v
                        ?: throw Util.j("symbolIcon", "symbol_icon", reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    val v = stringAdapter.fromJson(reader)
                    date = v
                        ?: throw Util.j("date", "date", reader)
                    mask = mask and 0x00000400.inv()
                }
                else -> Unit
            }
        }
        reader.f()

        // -2048 has every bit set except the low eleven. When all eleven are cleared, each local
        // holds a non-null value, so the !! checks cannot fail and no reflection is needed. If
        // only date is missing, bit 0x400 stays set, mask is -1024 and the else branch runs.
        return if (mask == -2048) {
            TicketOrderCryptoDataResponse(
                orderStatus = orderStatus!!,
                side = side!!,
                amountUsd = amountUsd!!,
                amountMxn = amountMxn!!,
                quantity = quantity!!,
                symbol = symbol!!,
                symbolValue = symbolValue!!,
                symbolBackgroundColor = symbolBackgroundColor!!,
                symbolTextColor = symbolTextColor!!,
                symbolIcon = symbolIcon!!,
                date = date!!
            )
        } else {
            // The looked-up signature lists the eleven property types in declaration order, using
            // primitive double for the numbers, then an Int and one more parameter. newInstance
            // fills those last two with mask and null, so the constructor receives the still-set
            // bits that mark which properties never appeared.
            val ctor = constructorRef
                ?: TicketOrderCryptoDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.c
                ).also {
                    constructorRef = it
                }

            ctor.newInstance(
                orderStatus,
                side,
                amountUsd,
                amountMxn,
                quantity,
                symbol,
                symbolValue,
                symbolBackgroundColor,
                symbolTextColor,
                symbolIcon,
                date,
                mask,
                null
            )
        }
    }

    /**
     * Writes the eleven names in the same order as options, each followed by the matching property
     * passed to its delegate adapter. A null value_ is refused with the exception below rather
     * than written.
     */
    override fun toJson(writer: JsonWriter, value_: TicketOrderCryptoDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("order_status")
        stringAdapter.toJson(writer, value_.orderStatus)
        writer.j("side")
        stringAdapter.toJson(writer, value_.side)
        writer.j("amount_usd")
        doubleAdapter.toJson(writer, value_.amountUsd)
        writer.j("amount_mxn")
        doubleAdapter.toJson(writer, value_.amountMxn)
        writer.j("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.j("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.j("symbol_value")
        doubleAdapter.toJson(writer, value_.symbolValue)
        writer.j("symbol_background_color")
        stringAdapter.toJson(writer, value_.symbolBackgroundColor)
        writer.j("symbol_text_color")
        stringAdapter.toJson(writer, value_.symbolTextColor)
        writer.j("symbol_icon")
        stringAdapter.toJson(writer, value_.symbolIcon)
        writer.j("date")
        stringAdapter.toJson(writer, value_.date)
        writer.g()
    }

    /**
     * The capacity 51 is the exact length of the result: 21 characters for the prefix, 29 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("TicketOrderCryptoDataResponse").append(')')
    }
}
