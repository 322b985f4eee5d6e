/*
 * Moshi model for employment details; both fields are non-null strings that default to empty when
 * absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentJobResponse(
    @Json(name = "employment_status") val employmentStatus : String = "",
    @Json(name = "employer_name") val employerName : String = "",
)
