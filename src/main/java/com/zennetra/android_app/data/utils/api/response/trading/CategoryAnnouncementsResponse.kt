package com.zennetra.android_app.data.utils.api.response.trading

import rn.Json
import rn.JsonClass

/**
 * type falls back to "" and payload to null when the key is missing.
 */
@JsonClass(generateAdapter = true)
data class CategoryAnnouncementsResponse(
    @Json(name = "type") val type: String = "",
    @Json(name = "payload") val payload: CategoryAnnouncementsPayloadResponse? = null
)
