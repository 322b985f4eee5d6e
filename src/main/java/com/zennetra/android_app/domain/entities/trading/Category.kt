/*
 * Serializable trading category with display fields, a company count and an optional list of
 * CompanyFollow entries.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any field still decodes, leaving nulls or zero
 * there.
 */
@Serializable
data class Category(
    var id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val totalCompanies: Int = 0,
    val carousel: String? = null,
    val section: String? = null,
    val companies: List<CompanyFollow>? = null
)
