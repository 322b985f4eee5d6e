/*
 * Top-level crypto category payload combining a header, the list of available entries, a terms
 * flag and a url, all optional with defaults.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCategoryResponse(
    @Json(name = "header") val header: CryptoCategoryHeaderResponse? = null,
    @Json(name = "available_list") val availableList: List<CryptoCategoryAvailableListResponse>? = null,
    @Json(name = "terms_and_conditions") val termsAndConditions: Boolean = false,
    @Json(name = "url") val url: String? = null
)
