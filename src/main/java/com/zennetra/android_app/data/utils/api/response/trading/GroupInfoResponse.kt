/*
 * Holds the group info reply: a success flag and the list read from the tickers key, exposed as
 * both data and tickers.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupInfoResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "tickers") val data: List<GroupInfoTicker>? = null
) {
    /** The tickers under the JSON key's name. */
    val tickers: List<GroupInfoTicker>? get() = data
}
