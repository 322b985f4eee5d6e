/*
 * Holds one followed company read from the company_ keys. Every field has a default, so a missing
 * key yields an empty string or 0.0.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortafolioFollowDataDetailResponse(
    @Json(name = "company_id")
    val id: String = "",
    @Json(name = "company_image")
    val image: String = "",
    @Json(name = "company_name")
    val name: String ="",
    @Json(name = "company_symbol")
    val symbol: String = "",
    @Json(name = "company_price")
    val price: Double = 0.0,
    @Json(name = "company_percent")
    val percent: Double = 0.0,
)
