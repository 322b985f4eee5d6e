/*
 * Converts between TicketCompanyDetailDataResponse and JSON objects that have six Spanish-labelled
 * string keys. fromJson stores each recognised value in a local and clears that key's bit in a
 * mask that starts at -1. toJson writes the same six keys, in the same order, from the value's
 * properties. When every bit is cleared, the primary constructor is called directly. Otherwise a
 * constructor taking six Strings, an Int and Util.c is looked up by reflection, cached in
 * constructorRef and given the mask.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.C
import com.zennetra.android_app.data.utils.api.E
import com.zennetra.android_app.data.utils.api.b
import com.zennetra.android_app.data.utils.api.f
import com.zennetra.android_app.data.utils.api.g
import com.zennetra.android_app.data.utils.api.i
import com.zennetra.android_app.data.utils.api.j
import com.zennetra.android_app.data.utils.api.z
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zennetra.android_app.data.utils.api.MoshiUtil as Util
import text.StringPool
import java.lang.reflect.Constructor

class TicketCompanyDetailDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TicketCompanyDetailDataResponse>() {

    /**
     * A key's position in this list is both the when case that handles it and its bit: index n
     * clears bit 1 shl n, so "Monto liberado" at index 5 clears 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Tipo de orden", "Precio objetivo", "Valor de la acción", "Total en USD", "Total en MXN", "Monto liberado")

    /**
     * One String adapter serves all six keys, and fromJson rejects a JSON null from it rather than
     * storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderType")

    override fun fromJson(reader: JsonReader): TicketCompanyDetailDataResponse {
        // A bit still set marks a property missing from the JSON; it then takes its default value
        var bitmask: Int = -1
        var orderType: String?  = null
        var targetPrice: String?  = null
        var stockValue: String?  = null
        var totalUsd: String?  = null
        var totalMxn: String?  = null
        var amountFree: String?  = null
        reader.b()
        while (reader.i()) {
            when (reader.z(options)) {
                    -1 -> {
                        // Names outside options land here; C and E run, and no local or mask bit
                        // changes.
                        reader.C()
                        reader.E()
                    }
                    0 -> {
                        // A JSON null ends parsing with a throw built from the property name, the
                        // key and the reader. A cleared bit therefore always means a non-null
                        // string was stored. A repeated key overwrites the earlier value.
                        orderType = stringAdapter.fromJson(reader) ?: throw Util.j("orderType", "Tipo de orden", reader)
                        bitmask = bitmask and 0x1.inv()
                    }
                    1 -> {
                        targetPrice = stringAdapter.fromJson(reader) ?: throw Util.j("targetPrice", "Precio objetivo", reader)
                        bitmask = bitmask and 0x2.inv()
                    }
                    2 -> {
                        stockValue = stringAdapter.fromJson(reader) ?: throw Util.j("stockValue", "Valor de la acción", reader)
                        bitmask = bitmask and 0x4.inv()
                    }
                    3 -> {
                        totalUsd = stringAdapter.fromJson(reader) ?: throw Util.j("totalUsd", "Total en USD", reader)
                        bitmask = bitmask and 0x8.inv()
                    }
                    4 -> {
                        totalMxn = stringAdapter.fromJson(reader) ?: throw Util.j("totalMxn", "Total en MXN", reader)
                        bitmask = bitmask and 0x10.inv()
                    }
                    5 -> {
                        amountFree = stringAdapter.fromJson(reader) ?: throw Util.j("amountFree", "Monto liberado", reader)
                        bitmask = bitmask and 0x20.inv()
                    }
                    else -> {
                    }
                }

        }
        reader.f()
        // With all six keys present, -1 with 0x3F cleared equals 0x3F.inv(), which is 0xFFFFFFC0,
        // and the casts below hold. If "Total en USD" is absent, bit 0x8 stays set, the mask is
        // 0xFFFFFFC8 and the reflective branch runs. The first branch returns from fromJson
        // itself, so param only ever holds the reflectively built value.
        val param: Any = if(bitmask == 0x3F.inv()) {
            return TicketCompanyDetailDataResponse(orderType = orderType as String, targetPrice = targetPrice as String, stockValue = stockValue as String, totalUsd = totalUsd as String, totalMxn = totalMxn as String, amountFree = amountFree as String)
        } else {
            // The lookup runs only while constructorRef is null; also stores the result so later
            // calls reuse it.
            val declaredConstructor: Constructor<out TicketCompanyDetailDataResponse>? = this.constructorRef ?: TicketCompanyDetailDataResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.c)
                    .also { this.constructorRef = it}
            // Locals for absent keys are passed as null, together with the mask and a final null.
            declaredConstructor!!.newInstance(orderType, targetPrice, stockValue, totalUsd, totalMxn, amountFree, bitmask, null)
        }
        return param as TicketCompanyDetailDataResponse
    }

    override fun toJson(writer: JsonWriter, value: TicketCompanyDetailDataResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        // Keys are written in options order with identical spelling, so fromJson maps each written
        // key back to the same property.
        writer.j("Tipo de orden")
        stringAdapter.toJson(writer, value.orderType)
        writer.j("Precio objetivo")
        stringAdapter.toJson(writer, value.targetPrice)
        writer.j("Valor de la acción")
        stringAdapter.toJson(writer, value.stockValue)
        writer.j("Total en USD")
        stringAdapter.toJson(writer, value.totalUsd)
        writer.j("Total en MXN")
        stringAdapter.toJson(writer, value.totalMxn)
        writer.j("Monto liberado")
        stringAdapter.toJson(writer, value.amountFree)
        writer.g()
    }

    override fun toString(): String {
        return StringPool.build(53, "GeneratedJsonAdapter(TicketCompanyDetailDataResponse)", "toString(...)")
    }

    /**
     * Volatile makes a constructor cached by one thread visible to later reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<out TicketCompanyDetailDataResponse>? = null

}
