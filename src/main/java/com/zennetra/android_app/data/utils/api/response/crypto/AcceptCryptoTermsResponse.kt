/*
 * Holds a success flag, a message and an optional url; absent keys fall back to false, empty text
 * and null.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptCryptoTermsResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "url") val url: String? = null
)
