/*
 * Budget category model with a name, a type read from the category key, and amount, budget and
 * spent values, each defaulted when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "category_name")
    val name: String = "",

    @Json(name = "category")
    val type: String = "",

    @Json(name = "amount")
    val amount: Double = 0.0,

    @Json(name = "budget")
    val budget: Double = 0.0,

    @Json(name = "spent")
    val spent: Double = 0.0
)
