/*
 * Holds an optional header and company list. Both default to null, so either JSON key may be
 * missing.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DiscoverCompaniesResponse(
    @Json(name = "header")  val header: Header? = null,
    @Json(name = "companies")  val companies: List<Companies>? = null,
)
