/*
 * Serializable holder of a Discover section, CompanyFollow categories and footer text, each
 * optional and null by default.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverTopCategoryInfo(
    val discover: Discover? = null,
    val categories: List<CompanyFollow>? = null,
    val footer: String? = null,
)
