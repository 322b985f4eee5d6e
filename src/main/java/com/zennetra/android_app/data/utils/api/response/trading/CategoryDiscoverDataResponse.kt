/*
 * Models one titled group of discover items and maps it to the domain DiscoverCategoryData.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.domain.entities.trading.DiscoverCategory
import com.zennetra.android_app.domain.entities.trading.DiscoverCategoryData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDiscoverDataResponse(
        @Json(name = "title")
        val title: String = "",

        @Json(name = "items")
        val items: List<CategoryDiscoverResponse?>? = null
) {
    /**
     * When items is null, categories is null too. Every entry must be non-null or !! throws, and a
     * null image becomes "".
     */
    fun toDiscoverCategoryData(): DiscoverCategoryData = DiscoverCategoryData(
            title = title,
            categories = items?.map { it: CategoryDiscoverResponse? ->
                DiscoverCategory(it!!.internal_id, it.title, it.image ?: "")
            }
    )
}
