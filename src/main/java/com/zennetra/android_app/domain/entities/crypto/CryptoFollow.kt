/*
 * Holds one followed crypto holding as a serializable value, exposing its symbol through
 * BaseCompany.
 */
package com.zennetra.android_app.domain.entities.crypto

import com.zennetra.android_app.domain.entities.trading.BaseCompany
import kotlinx.serialization.Serializable

/**
 * The four var price fields can be updated in place, and because data class equality includes
 * them, doing so changes equals and hashCode.
 */
@Serializable
data class CryptoFollow(
    override val symbol: String,
    val id: String,
    val name: String,
    val logoUrl: String,
    val quantity: Double,
    val yesterdayQuantity: Double,
    val averagePriceUsd: Double,
    var percentage: Double,
    var price: Double,
    var lastPrice: Double,
    var closePrior: Double
) : BaseCompany
