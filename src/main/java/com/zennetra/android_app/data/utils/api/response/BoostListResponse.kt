/*
 * Wraps an optional list of BoostResponse found under the JSON key "object"; it is null when the
 * key is absent.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoostListResponse(
    @Json(name = "object")
    val list: List<BoostResponse>? = null
)
