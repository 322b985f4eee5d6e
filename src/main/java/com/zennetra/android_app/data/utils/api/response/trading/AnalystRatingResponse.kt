package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Analyst ratings of one company. A missing section or payload stays null.
 */
@JsonClass(generateAdapter = true)
data class AnalystRatingResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "section") val section: AnalystRatingSectionResponse? = null,
    @Json(name = "payload") val payload: AnalystRatingPayloadResponse? = null,
)
