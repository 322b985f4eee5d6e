/*
 * Describes one company entry read from JSON. symbol and variationPct fall back to an empty string
 * and 0.0, and the other fields may be null.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCompanyDataResponse(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "symbol")
    val symbol: String = "",

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "variationPct")
    val variationPct: Double = 0.0,
)
