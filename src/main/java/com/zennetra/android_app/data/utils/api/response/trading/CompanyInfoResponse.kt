/*
 * Wraps a company-info reply: a success flag, a message and an optional CompanyDataResponse,
 * defaulting to false, empty and null when keys are missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyInfoResponse(
    @Json(name = "success")
    val success: Boolean = false,

    @Json(name = "message")
    val message: String = "",

    @Json(name = "data")
    val data: CompanyDataResponse? = null
)
