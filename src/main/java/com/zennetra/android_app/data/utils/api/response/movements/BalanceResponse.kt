/*
 * Carries five balance figures as Doubles, each mapped from a snake_case JSON key and defaulting
 * to 0.0 when the key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceResponse(
    @Json(name = "balance_investment") val balanceInvestment: Double = 0.0,
    @Json(name = "balance_withdrawals") val balanceWithdrawals: Double = 0.0,
    @Json(name = "balance_goals") val balanceGoals: Double = 0.0,
    @Json(name = "balance_pending") val balancePending: Double = 0.0,
    @Json(name = "purchasing_power") val purchasingPower: Double = 0.0,

    )
