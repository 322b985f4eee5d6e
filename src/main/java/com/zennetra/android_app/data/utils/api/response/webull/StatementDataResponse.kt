/*
 * Models one statement entry read from the JSON keys "id" and "date", both strings defaulting to
 * empty.
 */
package com.zennetra.android_app.data.utils.api.response.webull

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementDataResponse(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "date")
    val date: String = "",
)
