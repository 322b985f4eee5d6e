/*
 * Models one portfolio holding. Snake_case JSON keys map to properties, and every property has a
 * default, so a missing key becomes an empty string, a null image or zero.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortafolioDataDetailResponse(
    @Json(name = "company_id") val companyId: String = "",
    @Json(name = "company_image") val companyImage: String? = null,
    @Json(name = "company_name") val companyName: String = "",
    @Json(name = "company_symbol") val companySymbol: String = "",
    @Json(name = "profit") val profit: Double = 0.0,
    @Json(name = "stock") val stock: Double = 0.0,
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "total_value_equity") val totalValueEquity: Double = 0.0
)
