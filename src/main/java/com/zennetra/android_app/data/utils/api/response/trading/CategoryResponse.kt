/*
 * Describes a trading category read from JSON: an optional id, name, image, carousel, section and
 * list of companies, with total_companies defaulting to 0 and never null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "total_companies")
    val totalCompanies: Int = 0,
    @Json(name = "carousel")
    val carousel: String? = null,
    @Json(name = "section")
    val section: String? = null,
    @Json(name = "companies")
    val companies: List<CategoryCompanyResponse>? = null
)
