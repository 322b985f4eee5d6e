/*
 * Holds the success flag and url from JSON, defaulting to false and an empty string when absent.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractSylenoResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "url")
    val url: String = ""
)
