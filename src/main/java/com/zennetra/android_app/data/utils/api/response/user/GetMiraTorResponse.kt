/*
 * Holds a success flag, a message and a nullable nested GetMiraTorDataResponse, which stays null
 * when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMiraTorResponse (
  @Json(name = "success") val success: Boolean = false,
  @Json(name = "message") val message: String = "",
  @Json(name = "trusted_contact") val trusted_contact : GetMiraTorDataResponse? = null
)
