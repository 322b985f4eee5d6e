/*
 * Immutable model of a crypto position's cost, average price and quantity, each defaulting to 0.0
 * when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoPositionResponse(
    @Json(name = "total_cost_usd") val totalCostUsd: Double = 0.0,
    @Json(name = "average_price_usd") val averagePriceUsd: Double = 0.0,
    @Json(name = "quantity") val quantity: Double = 0.0,
)
