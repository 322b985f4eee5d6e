/*
 * Holds a success flag and a message from the keys "success" and "message"; absent keys give false
 * and an empty string.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponse(
  @Json(name = "success") val success: Boolean = false,
  @Json(name = "message") val message: String = ""
)
