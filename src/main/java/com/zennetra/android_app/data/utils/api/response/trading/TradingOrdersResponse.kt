/*
 * Wraps a page of trading orders with a success flag and a message; every key is optional, and
 * orders may be null or absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingOrdersResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String? = null,
    @Json(name = "page") val page: Int = 0,
    @Json(name = "size") val size: Int = 0,
    @Json(name = "orders") val orders: List<TradingOrdersDataResponse>? = null
)
