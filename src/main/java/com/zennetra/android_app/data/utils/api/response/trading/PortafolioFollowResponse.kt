/*
 * Holds a success flag, next and previous strings, a row total and the follow data. Every field is
 * nullable with a null default, so any key may be missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortafolioFollowResponse(
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "total_rows")
    val totalRows: Int? = null,
    @Json(name = "data")
    val data: PortafolioFollowDataResponse? = null,
)
