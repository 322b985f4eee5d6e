/*
 * Models a verification-code reply: a success flag, a message and a numeric id.
 */
package com.zennetra.android_app.data.utils.api.response.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take the declared defaults, while explicit JSON nulls throw in the generated
 * adapter.
 */
@JsonClass(generateAdapter = true)
data class VerificationCodeResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "id") val id: Int = 0,
)
