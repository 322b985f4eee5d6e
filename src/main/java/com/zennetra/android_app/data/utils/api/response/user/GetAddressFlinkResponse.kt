/*
 * Wraps an address lookup result: a success flag, a message and an optional data object that stays
 * null when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAddressFlinkResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "data") val data: GetAddressFlinkDataResponse? = null,
)
