/*
 * Models a JSON object whose historical key maps strings to HistoricalData, defaulting to null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PorfolioHistoricalResponse(
    @Json(name = "historical")
    val historical: Map<String, HistoricalData>?=null
)
