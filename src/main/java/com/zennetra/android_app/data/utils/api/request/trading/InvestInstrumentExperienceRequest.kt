/*
 * Investment experience answers, one integer per instrument category, each sent under its
 * snake_case JSON key.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to 1, so a request built with no arguments reports 1 for all seven
 * categories.
 */
@JsonClass(generateAdapter = true)
data class InvestInstrumentExperienceRequest(
    @Json(name = "debt_investment_societies")
    val debtInvestmentSocieties: Int = 1,
    @Json(name = "variable_investment_societies")
    val variableInvestmentSocieties: Int = 1,
    @Json(name = "hedge_investment_societies")
    val hedgeInvestmentSocieties: Int = 1,
    @Json(name = "debt_instruments")
    val debtInstruments: Int = 1,
    @Json(name = "shares")
    val shares: Int = 1,
    @Json(name = "derivatives")
    val derivatives: Int = 1,
    @Json(name = "instruments_issued_abroad")
    val instrumentsIssuedAbroad: Int = 1
)
