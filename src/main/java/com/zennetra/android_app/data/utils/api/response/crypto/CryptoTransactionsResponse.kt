/*
 * Holds one paged crypto transactions reply read from JSON; absent keys fall back to false, zero
 * or null, and results can be null rather than an empty list.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CryptoTransactionsResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String? = null,
    @Json(name = "total_rows") val totalRows: Int = 0,
    @Json(name = "next") val next: String? = null,
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "results") val results: List<CryptoTransactionsDataResponse>? = null,
)
