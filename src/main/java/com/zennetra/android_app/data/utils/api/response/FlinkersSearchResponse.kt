/*
 * Wraps the list of search results found under the JSON key results, leaving the list null when
 * the key is absent.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlinkersSearchResponse(
    @Json(name = "results") val list: List<FlinkerSearchResult>? = null
)
