/*
 * Wraps a success flag and an optional CURP data payload, which default to false and null.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCurpResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "data") val data: GetCurpDataResponse? = null,
)
