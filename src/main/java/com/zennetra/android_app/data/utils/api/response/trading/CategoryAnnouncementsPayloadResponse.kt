package com.zennetra.android_app.data.utils.api.response.trading

import rn.Json
import rn.JsonClass

/**
 * Both parameters have defaults, so either key can be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CategoryAnnouncementsPayloadResponse(
    @Json(name = "version_id") val versionId: String = "",
    @Json(name = "image") val image: String? = null
)
