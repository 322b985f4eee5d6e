/*
 * Reads AnalystRatingPayloadResponse by starting from a default instance and copying in one
 * property per recognized key, so absent keys keep class defaults and unknown keys are skipped.
 * Explicit nulls throw through Util.unexpectedNull, and toJson always writes all thirteen keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes AnalystRatingPayloadResponse. Absent keys keep the class defaults; an explicit
 * JSON null throws.
 */
class AnalystRatingPayloadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalystRatingPayloadResponse>() {
    /**
     * Key order here fixes the indexes fromJson switches on; adding or moving a key means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "kind", "symbol", "consensus", "buy", "hold", "sell", "total_analysts_text",
        "high_price_target", "average_price_target", "low_price_target", "last_price", "pct",
        "pct_text",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!)

    override fun toString(): String = "GeneratedJsonAdapter(AnalystRatingPayloadResponse)"

    override fun fromJson(reader: JsonReader): AnalystRatingPayloadResponse {
        // Starting from the defaults is what keeps absent keys at their class values; each
        // recognized key copies the object once, so a repeated key's last value wins.
        var value = AnalystRatingPayloadResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // -1 means the key is not in options; skipping both the name and the value keeps the
            // reader aligned on the next key.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            // The JSON key, passed so that an error names both the property and its key.
            val name = options.strings()[index]
            value = when (index) {
                0 -> value.copy(kind = readString(reader, "kind", name))
                1 -> value.copy(symbol = readString(reader, "symbol", name))
                2 -> value.copy(consensus = readString(reader, "consensus", name))
                3 -> value.copy(buy = readString(reader, "buy", name))
                4 -> value.copy(hold = readString(reader, "hold", name))
                5 -> value.copy(sell = readString(reader, "sell", name))
                6 -> value.copy(totalAnalystsText = readString(reader, "totalAnalystsText", name))
                7 -> value.copy(highPriceTarget = readDouble(reader, "highPriceTarget", name))
                8 -> value.copy(averagePriceTarget = readDouble(reader, "averagePriceTarget", name))
                9 -> value.copy(lowPriceTarget = readDouble(reader, "lowPriceTarget", name))
                10 -> value.copy(lastPrice = readDouble(reader, "lastPrice", name))
                // Index 12, pct_text, falls to the else branch below, since selectName returns
                // only -1 or 0 to 12 for these options.
                11 -> value.copy(pct = readDouble(reader, "pct", name))
                else -> value.copy(pctText = readString(reader, "pctText", name))
            }
        }
        reader.endObject()
        return value
    }

    /**
     * A JSON null that the string adapter returns as null becomes an unexpected-null error instead
     * of keeping the default.
     */
    private fun readString(reader: JsonReader, property: String, name: String): String =
        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(property, name, reader)

    private fun readDouble(reader: JsonReader, property: String, name: String): Double =
        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(property, name, reader)

    override fun toJson(writer: JsonWriter, value_: AnalystRatingPayloadResponse?) {
        // A null value is rejected outright; callers who need null support must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON key, defaults included, in the same order as
        // options.
        writer.beginObject()
        writer.name("kind").value(value_.kind)
        writer.name("symbol").value(value_.symbol)
        writer.name("consensus").value(value_.consensus)
        writer.name("buy").value(value_.buy)
        writer.name("hold").value(value_.hold)
        writer.name("sell").value(value_.sell)
        writer.name("total_analysts_text").value(value_.totalAnalystsText)
        writer.name("high_price_target").value(value_.highPriceTarget)
        writer.name("average_price_target").value(value_.averagePriceTarget)
        writer.name("low_price_target").value(value_.lowPriceTarget)
        writer.name("last_price").value(value_.lastPrice)
        writer.name("pct").value(value_.pct)
        writer.name("pct_text").value(value_.pctText)
        writer.endObject()
    }
}
