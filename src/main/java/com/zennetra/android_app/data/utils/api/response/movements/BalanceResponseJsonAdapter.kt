/*
 * Converts BalanceResponse to and from JSON with Moshi's streaming reader and writer, using one
 * Double adapter for all five fields. fromJson matches each key against a fixed options table and
 * keeps parsed values in nullable locals. It builds the object only after the closing brace and
 * fills any absent key with 0.0. toJson emits the five keys in declaration order. Renaming a JSON
 * key means changing the options table, the toJson name and the data class annotation together.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BalanceResponse>() {
    /**
     * Index order, 0 to 4, must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "balance_investment",
        "balance_withdrawals", "balance_goals", "balance_pending", "purchasing_power"
    )

    /**
     * One adapter serves all five fields, even though it is requested under balanceInvestment's
     * name.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "balanceInvestment"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BalanceResponse)"

    override fun fromJson(reader: JsonReader): BalanceResponse {
        var balanceInvestment: Double? = null
        var balanceWithdrawals: Double? = null
        var balanceGoals: Double? = null
        var balancePending: Double? = null
        var purchasingPower: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws through Util.unexpectedNull, which is
                // given both the property name and the JSON key. An absent key is not an error.
                0 -> balanceInvestment = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "balanceInvestment", "balance_investment",
                        reader
                    )

                1 -> balanceWithdrawals = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "balanceWithdrawals", "balance_withdrawals",
                        reader
                    )

                2 -> balanceGoals = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("balanceGoals", "balance_goals", reader)

                3 -> balancePending = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("balancePending", "balance_pending", reader)

                4 -> purchasingPower = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchasingPower", "purchasing_power", reader)
                -1 -> {
                    // An unrecognised key is skipped by name and then by value. skipValue also
                    // consumes a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and all Doubles, so their order must match
        // BalanceResponse's constructor. A swap would compile and silently misplace values.
        // Example: {"balance_goals":5.0} yields 0.0, 0.0, 5.0, 0.0, 0.0.
        return BalanceResponse(
            balanceInvestment ?: 0.0, balanceWithdrawals ?: 0.0, balanceGoals ?: 0.0, balancePending ?: 0.0, purchasingPower ?: 0.0)
    }

    override fun toJson(
        writer: JsonWriter,
        value: BalanceResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance_investment")
        doubleAdapter.toJson(writer, value.balanceInvestment)
        writer.name("balance_withdrawals")
        doubleAdapter.toJson(writer, value.balanceWithdrawals)
        writer.name("balance_goals")
        doubleAdapter.toJson(writer, value.balanceGoals)
        writer.name("balance_pending")
        doubleAdapter.toJson(writer, value.balancePending)
        writer.name("purchasing_power")
        doubleAdapter.toJson(writer, value.purchasingPower)
        writer.endObject()
    }
}
