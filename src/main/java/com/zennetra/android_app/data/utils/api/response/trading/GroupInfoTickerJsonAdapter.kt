/*
 * Reads and writes GroupInfoTicker values as JSON objects with five keys, mapping the lastPrice
 * and closePrior keys to the rawLastPrice and rawClosePrior properties. fromJson reads keys in any
 * order into locals and clears one mask bit for each key it sees. When the object closes, the mask
 * picks either the plain constructor or a reflective defaults constructor, which is looked up once
 * and cached. toJson writes all five keys back in a fixed order.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi codegen adapter for [GroupInfoTicker]. The JSON names are `origin`, `ticker`,
 * `lastPrice`, `pct` and `closePrior`; absent fields fall back to the constructor defaults.
 */
class GroupInfoTickerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupInfoTicker>() {

    /**
     * Filled on the first object that lacks a key and reused afterwards; volatile so other threads
     * see the cached constructor, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GroupInfoTicker>? = null

    /**
     * selectName returns the position of the matched key in this list, so the order must stay in
     * step with the when branches below; an unknown key yields -1.
     */
    private val options = JsonReader.Options.of(
        "origin", "ticker", "lastPrice", "pct", "closePrior"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "origin")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "rawLastPrice")

    override fun fromJson(reader: JsonReader): GroupInfoTicker {
        var originVal: String? = null
        var tickerVal: String? = null
        var lastPriceVal: Double = 0.0
        var pctVal: Double = 0.0
        var closePriorVal: Double = 0.0
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    originVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("origin", "origin", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    tickerVal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticker", "ticker", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // Util.unexpectedNull takes the Kotlin property name first and the JSON key
                    // second, and the two differ here and for closePrior.
                    lastPriceVal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rawLastPrice", "lastPrice", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    pctVal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pct", "pct", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    closePriorVal = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rawClosePrior", "closePrior", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their whole value, including nested
                    // objects or arrays, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the five bits 0x1 through 0x10 from -1 leaves -32. Any other value means at
        // least one key was missing.
        if (mask0 == -32) {
            // All fields were present, so the primary constructor can be used directly.
            return GroupInfoTicker(
                origin = originVal as String,
                ticker = tickerVal as String,
                rawLastPrice = lastPriceVal,
                pct = pctVal,
                rawClosePrior = closePriorVal,
            )
        } else {
            // Some fields are missing: use the synthetic defaults constructor with the mask.
            val localConstructor: Constructor<GroupInfoTicker> = this.constructorRef
                ?: GroupInfoTicker::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The defaults constructor treats a set bit as "use the declared default". For
            // example, JSON with only origin and ticker leaves mask -1 and not 0x3 = -4. Bits 2–4
            // stay set, so the 0.0 placeholders are ignored and defaults are used. The trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                originVal,
                tickerVal,
                lastPriceVal,
                pctVal,
                closePriorVal,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so a nullable use needs the adapter
     * wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: GroupInfoTicker?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.name("lastPrice")
        doubleAdapter.toJson(writer, value.rawLastPrice)
        writer.name("pct")
        doubleAdapter.toJson(writer, value.pct)
        writer.name("closePrior")
        doubleAdapter.toJson(writer, value.rawClosePrior)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(GroupInfoTicker)"
}
