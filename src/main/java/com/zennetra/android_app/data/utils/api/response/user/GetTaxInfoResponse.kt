/*
 * Holds a message, a success flag and optional tax data. message and success have no default, and
 * an absent data key becomes null.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetTaxInfoResponse(
  @Json(name = "message") val message: String,
  @Json(name = "success") val success: Boolean,
  @Json(name = "data")    val data: TaxInfoResponse? = null
): Serializable
