/*
 * Pending-orders request carrying a page number that defaults to 0.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllPendingOrdersRequest(
    @Json(name = "page")
    val page: Int = 0
)
