/*
 * Holds three catalog lists read from snake_case JSON keys; each defaults to an empty list when
 * its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogComDWResponse(
    @Json(name = "educational_level")
    val educationalLevel: List<List<String>> = ArrayList(),
    @Json(name = "main_investment_objectives")
    val mainInvestmentObjectives: List<List<String>> = ArrayList(),
    @Json(name = "invest_instruments_experience")
    val investInstrumentsExperience: List<String> = ArrayList()
)
