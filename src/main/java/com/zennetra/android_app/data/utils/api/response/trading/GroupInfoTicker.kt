/*
 * Holds one ticker entry from the group info reply, with a default for every field whose key is
 * missing. lastPrice and closePrior return the raw prices read from the lastPrice and closePrior
 * keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupInfoTicker(
    @Json(name = "origin") val origin: String = "",
    @Json(name = "ticker") val ticker: String = "",
    @Json(name = "lastPrice") val rawLastPrice: Double = 0.0,
    @Json(name = "pct") val pct: Double = 0.0,
    @Json(name = "closePrior") val rawClosePrior: Double = 0.0
) {
    val lastPrice: Double get() = rawLastPrice
    val closePrior: Double get() = rawClosePrior
}
