/*
 * Carries an account update's success flag, message and flow_type code, which default to false,
 * empty text and 0.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessAccountUpdateResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "flow_type")
    val flowType: Int = 0
)
