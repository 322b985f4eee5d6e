package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * News Response
 * @property news : Data
 * @property isSucces
 * @property totalRows : Number of rows
 * @property next
 * @property previous
 */
@JsonClass(generateAdapter = true)
data class NewsFeedResponse(
    @Json(name = "news")
    val news: List<CompanyNewsResponse>? = null,
    @Json(name = "success")
    val isSucces: Boolean = false,
    @Json(name = "total_rows")
    val totalRows: Int = 0,
    @Json(name = "next")
    val next: String = "",
    @Json(name = "previous")
    val previous: String = ""
)
