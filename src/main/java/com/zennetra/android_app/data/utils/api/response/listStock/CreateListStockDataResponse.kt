/*
 * Holds the data payload of a stock-list response: a numeric id, a name, a company count, an icon
 * and an optional company list. Missing keys fall back to zero, empty strings or null.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateListStockDataResponse(
    @Json(name  = "id" )
    val id              : Int = 0,

    @Json(name  = "name" )
    val name            : String = "",

    @Json(name  = "total_companies" )
    val totalCompanies  : Int = 0,

    @Json(name  = "icon" )
    val icon            : String = "",

    @Json(name  = "companies" )
    val companies       : List<CompanyListStockResponse>? = null
)
