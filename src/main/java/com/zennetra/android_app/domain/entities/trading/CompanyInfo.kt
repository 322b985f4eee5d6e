/*
 * Bundles a company's details and price with the user's holding figures, tags, categories, related
 * companies and alert.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.domain.entities.user.AlertHomeData

/**
 * Only relatedCompanies and alert are nullable; every other field must be supplied.
 */
data class CompanyInfo(
    val details: CompanyDetail,
    val value: Double,
    val totalInvestment: Double,
    val averagePrice: Double,
    val profit: Double,
    val stock: Double,
    val price: Double,
    val inPossession: Boolean,
    val tags: List<String>,
    val stockPriceInfo: StockPriceInfo,
    val categories: List<Category>,
    val relatedCompanies: List<SimpleCompany>?,
    val alert: AlertHomeData?
)
