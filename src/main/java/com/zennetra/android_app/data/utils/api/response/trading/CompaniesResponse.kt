/*
 * Holds a company's provider_id, symbol, title and image for JSON, each a non-null string
 * defaulting to empty.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompaniesResponse(
    @Json(name = "provider_id")
    val provider_id: String = "",
    @Json(name = "symbol")
    val symbol: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "image")
    val image: String = ""
)
