/*
 * Holds one price candle: open, close, high and low prices, volume, open and close dates kept as
 * strings, and pctClose; each key missing from the JSON falls back to zero or an empty string.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CandleValueResponse(
    @Json(name = "openPrice") val openPrice: Double = 0.0,
    @Json(name = "closePrice") val closePrice: Double = 0.0,
    @Json(name = "highPrice") val highPrice: Double = 0.0,
    @Json(name = "lowPrice") val lowPrice: Double = 0.0,
    @Json(name = "volume") val volume: Double = 0.0,
    @Json(name = "openDate") val openDate: String = "",
    @Json(name = "closeDate") val closeDate: String = "",
    @Json(name = "pctClose") val pctClose: Double = 0.0,
)
