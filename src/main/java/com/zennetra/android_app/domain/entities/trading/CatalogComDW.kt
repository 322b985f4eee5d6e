/*
 * Mutable holder of three option lists, two typed as Country and one as strings.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.domain.entities.catalogs.Country

data class CatalogComDW(
    var educationalLevel: List<Country>,
    var mainInvestmentObjectives: List<Country>,
    var investInstrumentsExperience: List<String>,
)
