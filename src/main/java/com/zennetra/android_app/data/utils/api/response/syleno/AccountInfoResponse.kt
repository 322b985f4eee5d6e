/*
 * Holds an account summary read from JSON, each property bound to a JSON key with a default for an
 * absent key; only pendingBalance is non-nullable, defaulting to 0.00.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInfoResponse(
    @Json(name = "success") val success: Boolean? = false,
    @Json(name = "message") val message: String? = "",
    @Json(name = "cb_portfolio_value") val balanceInvestment: String? = "",
    @Json(name = "net_interest_mtd") val interestMtd: String? = "",
    @Json(name = "last_rate") val interesRate: String? = "",
    @Json(name = "balance_pending") val pendingBalance: Double = 0.00,
    @Json(name = "has_movements") val hasInvestmentMovements: Boolean? = false,
)
