/*
 * Models the portfolio summary: investment totals, an optional list of holdings,
 * pattern-day-trading flags and optional nested section, USD account and alert objects. Every
 * property has a default, so a missing key yields zero, false or null, and the annotation asks
 * Moshi to build the adapter for these mappings.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.response.user.AlertHomeDataResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortafolioDataResponse(
    @Json(name = "investment") val investment: Double = 0.0,
    @Json(name = "total_investment") val totalInvestment: Double = 0.0,
    @Json(name = "return_investment") val returnInvestment: Double = 0.0,
    @Json(name = "unapproved_balance") val unapprovedBalance: Double = 0.0,
    @Json(name = "portafolio_list") val portafolioList: List<PortafolioDataDetailResponse>? = null,
    @Json(name = "pdt_protection") val pdtProtection: Boolean = false,
    @Json(name = "pdt_times") val pdtTimes: Int = 0,
    @Json(name = "section") val section: PortfolioSectionResponse? = null,
    @Json(name = "usd_account") val usdAccount: PortfolioUsdAccountResponse? = null,
    @Json(name = "alert") val alert: AlertHomeDataResponse? = null
)
