/*
 * Models one statement node with an integer row defaulting to zero, and title and subtitle strings
 * defaulting to empty.
 */
package com.zennetra.android_app.data.utils.api.response.webull

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementNodeDataResponse(
    @Json(name = "row")
    val row: Int = 0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "subtitle")
    val subtitle: String = "",
)
