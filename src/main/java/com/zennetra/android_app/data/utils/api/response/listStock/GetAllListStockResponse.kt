/*
 * Response envelope for the stock list: a success flag, a message and an optional item list, which
 * default to false, empty and null.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllListStockResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "data") val data: List<GetAllListStockDataResponse>? = null
)
