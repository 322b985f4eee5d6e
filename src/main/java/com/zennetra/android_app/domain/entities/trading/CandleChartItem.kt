/*
 * One chart candle: open, close, high and low prices, volume, time span and a percentage.
 */
package com.zennetra.android_app.domain.entities.trading

import java.util.Date

data class CandleChartItem(
    val openPrice: Double,
    val closePrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val volume: Double,
    val openDate: Date,
    val closeDate: Date,
    val percentage: Double
)
