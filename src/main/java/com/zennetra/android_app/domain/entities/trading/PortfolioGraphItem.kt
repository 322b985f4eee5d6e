/*
 * Holds one graph point: its index, close price and date.
 */
package com.zennetra.android_app.domain.entities.trading

import java.util.Date

data class PortfolioGraphItem(
    val index: Int,
    val closePrice: Double,
    val date: Date
)
