/*
 * Carries a category's internal_id and title, both defaulting to empty strings, plus an optional
 * image, each read from the JSON key of the same name.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDiscoverResponse(
    @Json(name = "internal_id")
    val internal_id: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "image")
    val image: String? = null
)
