/*
 * Holds a section title and an optional info block, with an empty title and null info when keys
 * are missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalystRatingSectionResponse(
    @Json(name = "title") val title: String = "",
    @Json(name = "info") val info: AnalystRatingSectionInfoResponse? = null,
)
