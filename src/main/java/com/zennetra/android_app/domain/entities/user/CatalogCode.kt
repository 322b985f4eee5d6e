/*
 * Bundles state-code and country-code lists of Country, both empty by default.
 */
package com.zennetra.android_app.domain.entities.user

import com.zennetra.android_app.domain.entities.catalogs.Country

data class CatalogCode(
    val stateCodes: List<Country> = emptyList(),
    val countryCodes: List<Country> = emptyList()
)
