/*
 * Response holding a success flag and a contract string; the defaults let either JSON key be
 * absent.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetContractSignedResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "contract") val contract: String = ""
)
