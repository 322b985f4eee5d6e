/*
 * Titled group of categories; an absent categories key decodes as null.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverCategoryData(
    val title: String,
    val categories: List<DiscoverCategory>? = null
)
