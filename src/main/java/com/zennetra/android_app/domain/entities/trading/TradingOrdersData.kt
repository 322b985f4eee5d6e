/*
 * Describes one trading order as a serializable model with its company, id, side, type, quantity,
 * expiration and status; every property has a default, so absent input fields still decode.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TradingOrdersData(
    val company: ItemNotificationCompany? = null,
    val id: String = "",
    val side: String = "",
    val ordType: String = "",
    val quantity: Double = 0.0,
    val expirationDate: String = "",
    val status: String = ""
)
