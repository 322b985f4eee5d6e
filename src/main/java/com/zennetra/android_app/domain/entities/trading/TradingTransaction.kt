/*
 * Immutable trading transaction record with a Double amount, a java.util.Date timestamp and a logo
 * URL.
 */
package com.zennetra.android_app.domain.entities.trading

data class TradingTransaction(
    val id: String,
    val description: String,
    val amount: Double,
    val date: java.util.Date,
    val status: String,
    val symbol: String,
    val companyLogoUrl: String
)
