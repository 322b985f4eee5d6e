/*
 * Paged request for the pending orders of selected companies; both fields take their defaults when
 * missing from JSON.
 */
package com.zennetra.android_app.data.utils.api.request.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCompanyPendingOrdersRequest(
    @Json(name = "page")
    val page: Int = 0,
    @Json(name = "companies")
    val companies: ArrayList<String> = ArrayList()
)
