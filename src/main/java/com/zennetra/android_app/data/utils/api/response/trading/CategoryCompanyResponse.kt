/*
 * Holds one company entry; any key missing from the JSON falls back to these defaults, and only
 * image may be null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryCompanyResponse(
        @Json(name = "id")
        val id: String = "",

        @Json(name = "symbol")
        val symbol: String = "",

        @Json(name = "name")
        val name: String = "",

        @Json(name = "image")
        val image: String? = null
)
