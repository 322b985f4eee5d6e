/*
 * Holds an account's buying power and available withdrawal amounts, each a non-null Double that
 * defaults to zero.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioUsdAccountResponse(
    @Json(name = "buying_power") val buyingPower: Double = 0.0,
    @Json(name = "available_withdrawal") val availableWithdrawal: Double = 0.0,
)
