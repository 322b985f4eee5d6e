/*
 * Pairs an identifier string with a numeric boost value for a JSON request body.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoostRequest(
    @Json(name = "id") val id: String,
    @Json(name = "boost") val boost: Double
)
