/*
 * Maps the JSON keys "status" and "brand" onto non-null strings that default to empty when
 * missing.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenCardResponse(
    @Json(name = "status") val status: String = "",
    @Json(name = "brand") val type: String = ""
)
