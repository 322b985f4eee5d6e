/*
 * Card color option model; JSON keys such as color_id and vertical map to differently named
 * properties, and every property has a default for an absent key.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardOption(
    @Json(name = "color_id") val id: String = "",
    @Json(name = "color") val color: String = "#000000",
    @Json(name = "vertical") val isVertical: Boolean = false,
    @Json(name = "image") val image: String = "",
    @Json(name = "available") val isAvailable: Boolean = false,
    @Json(name = "message") val message: String = ""
)
