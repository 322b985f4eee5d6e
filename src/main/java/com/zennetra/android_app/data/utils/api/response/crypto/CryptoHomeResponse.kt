/*
 * Holds a top-level crypto response read from JSON: three flags, a message, an optional url, and
 * two optional lists of nested position and available-category responses. The lists and url
 * default to null, and the flags default to false.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoHomeResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "position_list") val positionList: List<CryptoPositionListResponse>? = null,
    @Json(name = "has_activity") val hasActivity: Boolean = false,
    @Json(name = "available_list") val availableList: List<CryptoCategoryAvailableListResponse>? = null,
    @Json(name = "terms_and_conditions") val termsAndConditions: Boolean = false,
    @Json(name = "url") val url: String? = null
)
