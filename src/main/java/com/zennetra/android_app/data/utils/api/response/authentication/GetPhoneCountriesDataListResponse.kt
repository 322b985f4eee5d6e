/*
 * Holds one phone-country entry read from JSON, with each key mapped to a property that falls back
 * to its declared default when the key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An explicit JSON null for any property is rejected by the generated adapter instead of taking
 * the default.
 */
@JsonClass(generateAdapter = true)
data class GetPhoneCountriesDataListResponse(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "country") val country: String = "",
    @Json(name = "code") val code: String = "",
    @Json(name = "flag") val flag: String = "",
    @Json(name = "regex") val regex: String = "",
    @Json(name = "lada") val lada: String = "",
    @Json(name = "min") val min: Int = 0,
    @Json(name = "max") val max: Int = 0
)
