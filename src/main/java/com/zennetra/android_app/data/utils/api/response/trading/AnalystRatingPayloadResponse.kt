package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The analysts' consensus and price targets. Missing keys take the defaults.
 */
@JsonClass(generateAdapter = true)
data class AnalystRatingPayloadResponse(
    @Json(name = "kind") val kind: String = "",
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "consensus") val consensus: String = "",
    @Json(name = "buy") val buy: String = "",
    @Json(name = "hold") val hold: String = "",
    @Json(name = "sell") val sell: String = "",
    @Json(name = "total_analysts_text") val totalAnalystsText: String = "",
    @Json(name = "high_price_target") val highPriceTarget: Double = 0.0,
    @Json(name = "average_price_target") val averagePriceTarget: Double = 0.0,
    @Json(name = "low_price_target") val lowPriceTarget: Double = 0.0,
    @Json(name = "last_price") val lastPrice: Double = 0.0,
    @Json(name = "pct") val pct: Double = 0.0,
    @Json(name = "pct_text") val pctText: String = "",
)
