/*
 * Budget reply model: a status flag, the start_date text and a category list, each with a default
 * so its JSON key may be absent.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BudgetResponse(
    @Json(name = "status")
    val status: Boolean = false,

    @Json(name = "start_date")
    val startDate: String = "",

    @Json(name = "categories")
    val categories: MutableList<CategoryResponse> = mutableListOf()
)
