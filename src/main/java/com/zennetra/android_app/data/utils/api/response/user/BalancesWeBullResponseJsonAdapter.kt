package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.internal.Util

import java.io.IOException

import rn.JsonAdapter
import rn.JsonReader
import rn.JsonWriter
import rn.Moshi

class BalancesWeBullResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalancesWeBullResponse>() {
    private val options =
        JsonReader.Options.a("success", "message", "buying_power", "available_withdrawal")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.a(java.lang.Boolean.TYPE, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java, emptySet(), "message")

    private val doubleAdapter: JsonAdapter<Double> = moshi.a(java.lang.Double.TYPE, emptySet(), "buyingPower")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BalancesWeBullResponse {
        // Primitive fields start at their defaults, so an absent key yields false or 0.0 with no
        // null check after the loop.
        var success: Boolean = false
        var message: String? = null
        var buyingPower: Double = 0.0
        var availableWithdrawal: Double = 0.0

        reader.b()
        while (reader.i()) {
            // Case numbers follow the order of names in options, with the snake_case keys mapped
            // to camelCase properties.
            when (reader.z(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.C()
                    reader.E()
                }
                0 -> {
                    // A null from an adapter throws rather than keeping the default; only a
                    // missing key keeps it.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.j(
                        "success", "success", reader
                    )
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.j(
                        "message", "message", reader
                    )
                }
                2 -> {
                    buyingPower = doubleAdapter.fromJson(reader) ?: throw Util.j(
                        "buyingPower", "buying_power", reader
                    )
                }
                3 -> {
                    availableWithdrawal = doubleAdapter.fromJson(reader) ?: throw Util.j(
                        "availableWithdrawal", "available_withdrawal", reader
                    )
                }
            }
        }

        reader.f()
        // Only message needs a fallback here; a repeated key keeps the last value read.
        return BalancesWeBullResponse(
            success = success,
            message = message ?: "",
            buyingPower = buyingPower,
            availableWithdrawal = availableWithdrawal
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BalancesWeBullResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with the same snake_case names that fromJson reads, every field
        // included.
        writer.b()
        writer.j("success")
        booleanAdapter.toJson(writer, value.success)
        writer.j("message")
        stringAdapter.toJson(writer, value.message)
        writer.j("buying_power")
        doubleAdapter.toJson(writer, value.buyingPower)
        writer.j("available_withdrawal")
        doubleAdapter.toJson(writer, value.availableWithdrawal)
        writer.g()
    }

    /**
     * 44 is 21 for "GeneratedJsonAdapter(", 22 for "BalancesWeBullResponse" and 1 for ')'.
     */
    override fun toString() = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("BalancesWeBullResponse")
        append(')')
    }
}
