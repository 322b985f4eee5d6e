/*
 * Holds one company entry of a stock list decoded from JSON. CompanyListStockResponseJsonAdapter
 * fills it, and any key missing from the payload falls back to an empty string or zero.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyListStockResponse(
    @Json(name  = "id" )
    val id      : String = "",

    @Json(name  = "symbol" )
    val symbol  : String = "",

    @Json(name  = "name" )
    val name    : String = "",

    @Json(name  = "image" )
    val image   : String = "",

    @Json(name  = "price" )
    val price   : Double = 0.0,

    @Json(name  = "percent" )
    val percent : Double = 0.0

)
