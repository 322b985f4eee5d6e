/*
 * Null-tolerant helpers that wrap values in Outcome and read prices from a possibly missing
 * StockPriceInfo.
 */
package com.zennetra.android_app.utils

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo

fun <T> T?.toOutcome(errorMessage: String? = null): Outcome<T> =
  this?.let { Outcome.Success(it) } ?: Outcome.Error(errorMessage ?: "Sin datos")
/**
 * Without price info the divisor is 100.0, so amount 250 gives 2.5, or 5.0 with askPrice 50.
 */
fun StockPriceInfo?.priceRatioToAsk(amount: Double): Double =
  amount / (this?.askPrice ?: 100.0)
fun StockPriceInfo?.askPriceOrZero(): Double =
  this?.askPrice ?: 0.0
fun StockPriceInfo?.bidPriceOrZero(): Double =
  this?.bidPrice ?: 0.0
