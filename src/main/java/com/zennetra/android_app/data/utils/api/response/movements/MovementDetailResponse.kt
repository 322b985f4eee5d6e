/*
 * Moshi-decoded detail of one movement: shop, amount, dates, category and shop spending
 * statistics. Every property has a non-null default. A payload without shop_times gives a count of
 * 1 rather than 0, and the missing amount, shop_total and shop_average each become 0.0.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovementDetailResponse(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "shop")
    val shop: String = "",
    @Json(name = "amount")
    val amount: Double = 0.0,
    @Json(name = "application_date")
    val applicationDate: String = "",
    @Json(name = "category")
    val category: String = "",
    @Json(name = "movement_type")
    val movementType: String = "",
    @Json(name = "bank_description")
    val bankDescription: String = "",
    @Json(name = "authorization")
    val authorization: String = "",
    @Json(name = "shop_total")
    val shopTotal: Double = 0.0,
    @Json(name = "shop_average")
    val shopAverage: Double = 0.0,
    @Json(name = "shop_times")
    val shopTimes: Int = 1
)
