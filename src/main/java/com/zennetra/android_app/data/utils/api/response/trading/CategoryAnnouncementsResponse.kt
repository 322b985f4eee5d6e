/*
 * Announcement category record pairing a type string with an optional payload, each using its
 * default when the JSON key is missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryAnnouncementsResponse(
    @Json(name = "type") val type: String = "",
    @Json(name = "payload") val payload: CategoryAnnouncementsPayloadResponse? = null
)
