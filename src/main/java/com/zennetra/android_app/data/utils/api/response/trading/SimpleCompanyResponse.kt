/*
 * Minimal company quote from the API: symbol and id have no defaults and so must be present, while
 * a missing name, image, price or percent becomes empty or zero.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleCompanyResponse(
    @Json(name = "symbol")
    val symbol: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "percent")
    val percent: Double = 0.0
)
