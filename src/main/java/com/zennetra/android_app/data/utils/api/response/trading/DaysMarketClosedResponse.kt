/*
 * Moshi model for market-closure data; usEqMarketClosed has no default and must be supplied, while
 * usEqCanExpireToday defaults to false.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DaysMarketClosedResponse(

    @Json(name = "us_eq_market_closed") val usEqMarketClosed: List<String>,
    @Json(name = "us_eq_can_expire_today") val usEqCanExpireToday: Boolean = false,
)
