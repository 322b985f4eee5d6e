/*
 * Holds one page of recurring trades: a total count, optional next and previous strings, and the
 * results list, each defaulted when absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurrentsTradingsResponse(
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "results")
    val data: List<RecurrentTradingResponse>? = null,
)
