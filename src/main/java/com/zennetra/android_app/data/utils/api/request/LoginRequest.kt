/*
 * Login credentials and device details sent as one JSON object. The @Json names give the wire
 * keys, so sessionKey travels as device_key.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with LoginRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
        @Json(name = "email")
        val email: String,
        @Json(name = "password")
        val password: String,
        @Json(name = "app_version")
        val appVersion: String?,
        @Json(name = "app_os")
        val appOs: String,
        @Json(name = "device_key")
        val sessionKey: String?,
        @Json(name = "flyer_id")
        val flyerId: String,
        @Json(name = "clevertap_id")
        val clevertapId: String,
        @Json(name = "is_remembered")
        val isRemembered: Boolean
)
