/*
 * Holds a card's display settings read from JSON: orientation, the two images, the color and
 * card_type, exposed as type, each empty when absent.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardViewResponse(
    @Json(name = "orientation") val orientation: String = "",
    @Json(name = "image_on") val imageOn: String = "",
    @Json(name = "image_off") val imageOff: String = "",
    @Json(name = "color") val color: String = "",
    @Json(name = "card_type") val type: String = "",
)
