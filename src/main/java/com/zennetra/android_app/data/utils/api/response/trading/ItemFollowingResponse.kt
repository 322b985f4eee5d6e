/*
 * Describes one followed item read from JSON, mapping snake_case keys to properties; every field
 * has a default, so a missing key leaves an empty string, null or false.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemFollowingResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "image") val image: String? = null,
    @Json(name = "description") val description: String = "",
    @Json(name = "text_color") val textColor: String? = null,
    @Json(name = "background_color") val backgroundColor: String? = null,
    @Json(name = "following") val isFollowing: Boolean = false,
    @Json(name = "has_possession") val isHasPossession: Boolean = false
)
