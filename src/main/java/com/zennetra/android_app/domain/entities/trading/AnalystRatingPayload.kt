/*
 * Serializable analyst rating details for one symbol: consensus, analyst counts as text, price
 * targets, last price and percentage.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any field is absent.
 */
@Serializable
@Keep
data class AnalystRatingPayload(
    val kind: String,
    val symbol: String,
    val consensus: String,
    val buy: String,
    val hold: String,
    val sell: String,
    val totalAnalystsText: String,
    val highPriceTarget: Double,
    val averagePriceTarget: Double,
    val lowPriceTarget: Double,
    val lastPrice: Double,
    val pct: Double,
    val pctText: String
)
