package com.zennetra.android_app.data.utils.api.response.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class represents a response containing a list of phone countries.
 * It uses Moshi for JSON serialization/deserialization.
 *
 * @property success A boolean indicating whether the request was successful.
 * @property countries A list of `GetPhoneCountriesDataListResponse` objects, each representing a phone country.
 */
@JsonClass(generateAdapter = true)
data class GetPhoneCountriesResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "countries") val countries: List<GetPhoneCountriesDataListResponse>? = null
)
