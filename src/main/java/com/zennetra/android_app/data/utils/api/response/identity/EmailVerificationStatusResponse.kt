/*
 * Holds whether the email is verified, read from is_verified_email and false when that key is
 * missing.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerificationStatusResponse(
    @Json(name = "is_verified_email")
    val isVerifiedEmail: Boolean = false
)
