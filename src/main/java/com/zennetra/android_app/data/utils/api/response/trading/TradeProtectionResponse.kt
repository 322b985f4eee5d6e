/*
 * Holds the API reply to a trade protection request: a success flag, a message and an optional
 * pdt_protection flag.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeProtectionResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "pdt_protection") val pdtProtection: Boolean? = null
)
