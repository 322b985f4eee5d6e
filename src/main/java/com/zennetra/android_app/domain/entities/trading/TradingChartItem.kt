/*
 * Holds one price bar's open, close, high and low prices, its traded volume and date.
 */
package com.zennetra.android_app.domain.entities.trading

import java.util.Date

data class TradingChartItem(
    val openPrice: Double,
    val closePrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val volume: Double,
    val date: Date
)
