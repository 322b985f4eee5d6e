/*
 * Holds a code and title read by Moshi; a missing key leaves that field an empty string.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingOrdersDataCodeResponse(
    @Json(name = "code") val code: String = "",
    @Json(name = "title") val title: String = "",
)
