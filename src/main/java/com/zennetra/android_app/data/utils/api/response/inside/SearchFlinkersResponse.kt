/*
 * Wraps a list of FlinkerResponse entries, which is null when results is absent.
 */
package com.zennetra.android_app.data.utils.api.response.inside

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFlinkersResponse(
    @Json(name = "results") val results: List<FlinkerResponse>? = null
)
