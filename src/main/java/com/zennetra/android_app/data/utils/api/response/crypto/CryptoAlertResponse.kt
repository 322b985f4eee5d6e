/*
 * Holds an alert's message and type, which default to empty text, plus boxTittle and boxButton
 * texts that default to null.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoAlertResponse(
    @Json(name = "message") val message: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "boxTittle") val boxTittle: String? = null,
    @Json(name = "boxButton") val boxButton: String? = null
)
