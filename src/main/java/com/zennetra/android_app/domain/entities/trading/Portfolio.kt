/*
 * Bundles a portfolio's investment figures, unapproved balance, owned stocks and PDT protection
 * count into one immutable value.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.domain.entities.user.AlertHomeData

/**
 * Section, USD account and alert default to null when not supplied.
 */
data class Portfolio(
    val investment: Double, // double del valor de inversión
    val totalInvestment: Double,  // double del total de inversión
    val returnInvestment: Double,
    val unapprovedBalance: Double,
    val ownedStocks: List<CompanyStock>,
    val hasPDTProtection: Boolean,
    val protectionTimes: Int,
    val section: PortfolioSection? = null,
    val usdAccount: PortfolioUsdAccount? = null,
    val alert : AlertHomeData? = null
)
