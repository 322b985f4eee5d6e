/*
 * Groups state and country code lists; a key absent from the JSON becomes an empty list.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogCodesResponse(
    @Json(name = "state_codes") val stateCodes: List<CatalogCodeDataResponse> = emptyList(),
    @Json(name = "country_codes") val countryCodes: List<CatalogCodeDataResponse> = emptyList()
)
