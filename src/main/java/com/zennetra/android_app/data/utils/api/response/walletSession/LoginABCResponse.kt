/*
 * Login reply body for Moshi: status, expires_in lifetime, optional last_login and access_token,
 * each taking its declared default when its key is missing.
 */
package com.zennetra.android_app.data.utils.api.response.walletSession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginABCResponse(
    @Json(name = "status") val status: String = "",
    @Json(name = "expires_in") val expiresIn: Int = 0,
    @Json(name = "last_login") val lastLogin: String? = null,
    @Json(name = "access_token") val accessToken: String = "",
)
