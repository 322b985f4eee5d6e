/*
 * Holds the top-level reply of the stock-list call: a success flag, a message and an optional data
 * payload, defaulting to false, an empty string and null.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateListStockResponse(
    @Json(name  = "success" )
    val success : Boolean = false,

    @Json(name  = "message" )
    val message : String = "",

    @Json(name  = "data" )
    val data    : CreateListStockDataResponse? = null
)
