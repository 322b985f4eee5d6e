/*
 * Holds one company's details together with numeric figures such as price, profit and stock and
 * several lists, read by CompanyDataResponseJsonAdapter from the JSON keys named in the @Json
 * annotations.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.response.user.AlertHomeDataResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so any key may be missing; categories gets a fresh empty
 * ArrayList per instance, while the other lists and nested objects default to null.
 */
@JsonClass(generateAdapter = true)
data class CompanyDataResponse(
    @Json(name = "company_details")
    val companyDetails: CompanyDetailResponse? = null,

    @Json(name = "company_value")
    val companyValue: Double = 0.0,

    @Json(name = "total_investment")
    val totalInvestment: Double = 0.0,

    @Json(name = "average_price")
    val averagePrice: Double = 0.0,

    @Json(name = "profit")
    val profit: Double = 0.0,

    @Json(name = "stock")
    val stock: Double = 0.0,

    @Json(name = "price")
    val price: Double = 0.0,

    @Json(name = "possession")
    val possession: Boolean = false,

    @Json(name = "lists")
    val tags: List<String>? = null,

    @Json(name = "categories")
    val categories: MutableList<CategoryResponse> = ArrayList(),

    @Json(name = "others_purchased")
    val relatedCompanies: List<RelatedCompanyResult>? = null,

    @Json(name = "alert")
    val alert: AlertHomeDataResponse? = null,
)
