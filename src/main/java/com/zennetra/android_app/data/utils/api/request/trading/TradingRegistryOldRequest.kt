package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request for Trading Registry Old, containing the user's investment experience,
 * the main objectives and the educational level.
 *
 * @param educationalLevel the user's educational level
 * @param mainInvestmentObjectives the user's main investment objectives
 * @param financialInstrument the user's investment instruments experience
 */
@JsonClass(generateAdapter = true)
public data class TradingRegistryOldRequest(
    @Json(name = "educational_level")
    val educationalLevel: String = "",
    @Json(name = "main_investment_objectives")
    val mainInvestmentObjectives: String = "",
    @Json(name = "invest_instruments_experience")
    val financialInstrument: InvestInstrumentExperienceRequest = InvestInstrumentExperienceRequest(),
)
