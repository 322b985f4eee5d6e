/*
 * Immutable model of one crypto holding in a list reply, decoded by
 * CryptoPositionListResponseJsonAdapter. Absent keys fall back to empty text, a null icon, and
 * zero quantities and price.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoPositionListResponse(
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "quantity") val quantity: Double = 0.0,
    @Json(name = "yesterday_quantity") val yesterdayQuantity: Double = 0.0,
    @Json(name = "average_price_usd") val averagePriceUsd: Double = 0.0,
)
