/*
 * Describes one company from JSON: provider_id, symbol and title default to empty strings, and
 * image may be null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Companies(
    @Json(name = "provider_id")
    val provider_id: String = "",
    @Json(name = "symbol")
    val symbol: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "image")
    val image: String? = null
)
