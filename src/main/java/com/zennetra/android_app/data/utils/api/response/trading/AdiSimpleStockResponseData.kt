/*
 * Describes one stock entry by id, symbol, name and image, each of which defaults to an empty
 * string when its key is missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdiSimpleStockResponseData(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "symbol")
    val symbol: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "image")
    val image: String = ""
)
