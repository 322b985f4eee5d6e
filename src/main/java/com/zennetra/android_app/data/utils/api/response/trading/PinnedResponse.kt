package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pinned Response
 * @property title
 * @property subtitle
 * @property image
 * @property icon
 * @property trades
 */
@JsonClass(generateAdapter = true)
data class PinnedResponse(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "subtitle")
    val subtitle: String = "",
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "trades")
    val trades: Int = 0
)
