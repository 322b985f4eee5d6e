/*
 * Wraps an optional ActiveBoostResponse found under the JSON key "object"; it is null when the key
 * is absent.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoostInfoResponse(
    @Json(name = "object")
    val boost: ActiveBoostResponse? = null
)
