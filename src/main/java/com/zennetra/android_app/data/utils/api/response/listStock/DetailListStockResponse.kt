/*
 * Wraps a list-stock API reply: a success flag, a message and the optional stock list detail under
 * data.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailListStockResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "data")
    val data: DetailListStockDataResponse? = null,
)
