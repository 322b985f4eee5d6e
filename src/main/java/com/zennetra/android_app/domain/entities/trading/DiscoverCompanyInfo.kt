/*
 * Serializable pairing of a discover section with a list of company follow entries; both default
 * to null.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverCompanyInfo(
    val discover: Discover? = null,
    val categories: List<CompanyFollow>? = null
)
