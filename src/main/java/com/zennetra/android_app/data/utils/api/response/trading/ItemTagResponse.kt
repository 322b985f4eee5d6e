/*
 * Holds one company tag with three string properties read from snake_case JSON keys. Each property
 * has a declared default that is used when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemTagResponse(
    @Json(name = "company_id")
    val companyId: String = "",

    @Json(name = "company_name")
    val companyName: String = "",

    @Json(name = "company_symbol")
    val companySymbol: String = ""
)
