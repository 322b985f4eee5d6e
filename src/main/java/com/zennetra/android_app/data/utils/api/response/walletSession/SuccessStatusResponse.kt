/*
 * Generic reply carrying a status and a message, both defaulting to empty strings when absent.
 */
package com.zennetra.android_app.data.utils.api.response.walletSession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessStatusResponse(
    @Json(name = "status") val status: String = "",
    @Json(name = "message") val message: String = "",
)
