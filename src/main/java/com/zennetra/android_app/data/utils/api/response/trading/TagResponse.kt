/*
 * Models a tag-list response: a success flag and message, nullable next and previous strings, a
 * row count and an optional item list, each defaulting when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagResponse(
    @Json(name = "success")
    val success: Boolean = false,

    @Json(name = "message")
    val message: String = "",

    @Json(name = "next")
    val next: String? = null,

    @Json(name = "previous")
    val previous: String? = null,

    @Json(name = "total_rows")
    val totalRows: Int = 0,

    @Json(name = "list")
    val list: List<ItemTagResponse>? = null
)
