/*
 * Holds one stock list in the list-all reply: id, name, company count, icon and
 * SimpleCompanyResponse entries. When companies is absent, it defaults to an empty mutable list
 * rather than null.
 */
package com.zennetra.android_app.data.utils.api.response.listStock

import com.zennetra.android_app.data.utils.api.response.trading.SimpleCompanyResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllListStockDataResponse(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "total_companies")
    val totalCompanies: Int = 0,
    @Json(name = "icon")
    val icon: String = "",
    @Json(name = "companies")
    val companies: List<SimpleCompanyResponse> = mutableListOf(),
)
