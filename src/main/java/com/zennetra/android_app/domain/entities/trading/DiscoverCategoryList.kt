/*
 * Serializable holder for equity and ETF category data; either may be absent and defaults to null.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverCategoryList(
    val equities: DiscoverCategoryData? = null,
    val etfs: DiscoverCategoryData? = null
)
