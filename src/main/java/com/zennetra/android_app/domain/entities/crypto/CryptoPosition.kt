/*
 * Serializable value holding a crypto position's total USD cost, average USD price and quantity.
 */
package com.zennetra.android_app.domain.entities.crypto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CryptoPosition(
    val totalCostUsd: Double,
    val averagePriceUsd: Double,
    val quantity: Double
)
