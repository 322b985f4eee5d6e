/*
 * Moshi model for a category list response: message defaults to null, success to false, and data
 * to a new empty mutable list.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataCategoryResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "data") val data: MutableList<CategoryResponse> = mutableListOf()
)
