/*
 * Response body for a paged company search: Moshi maps each snake_case JSON key onto a property,
 * and keys absent from the payload fall back to these null, false or zero defaults.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFollowingResponse(
    @Json(name = "companies")
    val companies: List<ItemSearchFollowingResponse>? = null,
    @Json(name = "allowed")
    val isAllowed: Boolean = false,
    @Json(name = "market_open")
    val isMarketOpen: Boolean = false,
    @Json(name = "total_rows")
    val totalRows: Int = 0,
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null
)
