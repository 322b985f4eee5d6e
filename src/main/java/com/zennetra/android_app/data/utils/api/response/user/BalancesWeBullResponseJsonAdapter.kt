/*
 * Converts BalancesWeBullResponse to and from JSON that mixes a boolean, a string and two doubles
 * under snake_case keys. It holds one adapter per value type, and both amounts share the Double
 * adapter. fromJson fills locals that start at the data class defaults, maps each JSON key by its
 * index in options and skips unknown keys. toJson writes all four keys back under their snake_case
 * names.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BalancesWeBullResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalancesWeBullResponse>() {
    /**
     * The index of each name here selects the when branch, and the JSON names differ from the
     * Kotlin ones, for example "buying_power" for buyingPower.
     */
    private val options =
        JsonReader.Options.of("success", "message", "buying_power", "available_withdrawal")

    /**
     * Boolean.TYPE requests the adapter for the primitive boolean, which matches the non-null
     * success property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, emptySet(), "buyingPower")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BalancesWeBullResponse {
        // The primitive locals start at their defaults, so a missing key needs no fallback, unlike
        // message, which is nullable until the end.
        var success: Boolean = false
        var message: String? = null
        var buyingPower: Double = 0.0
        var availableWithdrawal: Double = 0.0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                }
                2 -> {
                    // The error names both the property buyingPower and the JSON key buying_power,
                    // which helps when tracing a bad payload.
                    buyingPower = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "buyingPower", "buying_power", reader
                    )
                }
                3 -> {
                    availableWithdrawal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableWithdrawal", "available_withdrawal", reader
                    )
                }
            }
        }

        reader.endObject()
        // For example, {"success":true,"buying_power":12.5} gives success true, message "",
        // buyingPower 12.5 and availableWithdrawal 0.0.
        return BalancesWeBullResponse(
            success = success,
            message = message ?: "",
            buyingPower = buyingPower,
            availableWithdrawal = availableWithdrawal
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BalancesWeBullResponse?) {
        // The adapter is not null-safe; a null value throws unless it is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("buying_power")
        doubleAdapter.toJson(writer, value.buyingPower)
        writer.name("available_withdrawal")
        doubleAdapter.toJson(writer, value.availableWithdrawal)
        writer.endObject()
    }

    override fun toString() = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("BalancesWeBullResponse")
        append(')')
    }
}
