/*
 * Holds one entry of the available list as read from JSON. symbol and name default to empty
 * strings, and icon defaults to null.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCategoryAvailableListResponse(
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "icon") val icon: String? = null
)
