/*
 * Holds catalog option lists in one mutable data holder: twenty lists typed as Country and one
 * list of plain strings.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.domain.entities.catalogs.Country

/**
 * Being a data class, its equals, hashCode and copy use all twenty-one properties. Each property
 * is a var, so reassigning one after the object is stored in a hashed collection changes its hash.
 */
data class CatalogRegDW(
    var employmentStatus: List<Country>,
    var employmentType: List<Country>,
    var employmentPosition: List<Country>,
    var maritalStatus: List<Country>,
    var investmentObjectives: List<Country>,
    var investmentExperience: List<Country>,
    var investmentStrategies: List<Country>,
    var totalNetWorth: List<Country>,
    var liquidNetWorth: List<Country>,
    var riskTolerance: List<Country>,
    var fundingSources: List<Country>,
    var annualIncome: List<Country>,
    var liquidPatrimony: List<Country>,
    var totalPatrimony: List<Country>,
    var monthFrequency: List<Country>,
    var monthInvestmentFrequency: List<Country>,
    var annualDeposits: List<Country>,
    var investmentHistory: List<Country>,
    var educationalLevel: List<Country>,
    var mainInvestmentObjectives: List<Country>,
    var investInstrumentsExperience: List<String>
)
