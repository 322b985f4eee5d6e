/*
 * Holds a screen's title, info text, two button labels and an image URL read from the image key.
 * Text fields default to empty and the URL defaults to null.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingDynamicScreenResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "info") val info: String = "",
    @Json(name = "image") val imageUrl: String? = null,
    @Json(name = "success_btn") val successButton : String = "",
    @Json(name = "close_btn")val closeButton : String = ""
)
