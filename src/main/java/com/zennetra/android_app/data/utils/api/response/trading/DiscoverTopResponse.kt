/*
 * Holds an optional header, company list and footer text. Each is nullable and defaults to null,
 * so any of the three keys may be missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverTopResponse(
    @Json(name = "header")  val header: HeaderResponse? = null,
    @Json(name = "companies") val companies: List<CompaniesResponse>? = null,
    @Json(name = "footer")  val footer: String? = null,
)
