/*
 * Wraps a status code, defaulting to 200, and an optional IneAsPoaData payload parsed from "data".
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IneAsPoaResponse(
    @Json(name = "status_code") val statusCode: Int = 200,
    @Json(name = "data") val data: IneAsPoaData? = null
)
