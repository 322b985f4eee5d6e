/*
 * Holds an announcement payload's version id and optional image, with defaults applied by Moshi
 * when keys are missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryAnnouncementsPayloadResponse(
    @Json(name = "version_id") val versionId: String = "",
    @Json(name = "image") val image: String? = null
)
