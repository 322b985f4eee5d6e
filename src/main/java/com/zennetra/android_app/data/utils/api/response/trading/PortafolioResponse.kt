/*
 * Holds a paged trading portfolio reply: a success flag, a message, next and previous values, a
 * total row count and data, each nullable and null when absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortafolioResponse(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "next") val next: String? = null,
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "total_rows") val totalRows: Int? = null,
    @Json(name = "data") val data: PortafolioDataResponse? = null,
)
