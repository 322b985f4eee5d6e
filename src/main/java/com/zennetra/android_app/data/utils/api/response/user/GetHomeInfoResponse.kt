/*
 * Models the home summary payload: an integer step, a portfolio flag, four Double values, two
 * optional lists of HomeCompanyDataResponse, and optional alert and blocker objects. The JSON keys
 * are camelCase, and any missing key yields 0, 0.0, false or null through the declared defaults.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetHomeInfoResponse(
    @Json(name = "step") val step: Int = 0,
    @Json(name = "hasPortfolio") val hasPortfolio: Boolean = false,
    @Json(name = "buyingPower") val buyingPower: Double = 0.0,
    @Json(name = "orderRetentionRate") val orderRetentionRate: Double = 0.0,
    @Json(name = "investmentBalance") val investmentBalance: Double = 0.0,
    @Json(name = "variationPct") val variationPct: Double = 0.0,
    @Json(name = "withVariation") val withVariation: List<HomeCompanyDataResponse>? = null,
    @Json(name = "favoriteCompanies") val favoriteCompanies: List<HomeCompanyDataResponse>? = null,
    @Json(name = "alert") val alert: AlertHomeDataResponse? = null,
    @Json(name = "homeBlocker") val homeBlocker: HomeBlockerResponse? = null,
)
