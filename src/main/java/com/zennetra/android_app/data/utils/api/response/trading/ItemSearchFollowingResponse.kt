/*
 * Holds one item from a search result as parsed from JSON, including its following and
 * has_possession flags. The provider_id key feeds id, and any absent key falls back to an empty
 * string, false, or null for image.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemSearchFollowingResponse(
    @Json(name = "provider_id") val id: String = "",
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "image") val image: String? = null,
    @Json(name = "description") val description: String = "",
    @Json(name = "text_color") val textColor: String = "",
    @Json(name = "background_color") val backgroundColor: String = "",
    @Json(name = "following") val isFollowing: Boolean = false,
    @Json(name = "has_possession") val isHasPossession: Boolean = false
)
