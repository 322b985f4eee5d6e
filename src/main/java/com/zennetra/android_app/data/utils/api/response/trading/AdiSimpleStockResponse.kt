/*
 * Wraps a success flag, a message and an optional list of stock entries; the defaults let any JSON
 * key be absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdiSimpleStockResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "data")
    val data: List<AdiSimpleStockResponseData>? = null
)
