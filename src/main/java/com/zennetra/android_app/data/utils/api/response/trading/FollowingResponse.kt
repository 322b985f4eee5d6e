/*
 * Holds the following reply: an optional companies list, allowed and market-open flags, a total
 * row count, and optional next and previous strings. Every property has a default for keys the
 * JSON omits.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowingResponse(
    @Json(name = "companies") val companies: List<ItemFollowingResponse>? = null,
    // Mapear el campo "allowed" de la API a isAllowed
    @Json(name = "allowed") val isAllowed: Boolean = false,
    @Json(name = "market_open") val isMarketOpen: Boolean = false,
    @Json(name = "total_rows") val totalRows: Int = 0,
    @Json(name = "next") val next: String? = null,
    @Json(name = "previous") val previous: String? = null
)
