/*
 * Describes one related company by its image, symbol and company_id strings, each with a declared
 * default for absent keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedCompanyResult(
    @Json(name = "image")
    val image: String = "",
    @Json(name = "symbol")
    val symbol: String = "",
    @Json(name = "company_id")
    val companyId: String = ""
)
