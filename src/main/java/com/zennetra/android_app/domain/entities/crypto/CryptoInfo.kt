/*
 * Crypto detail response for kotlinx.serialization; its properties have no defaults, and only
 * details, position and alert may be null.
 */
package com.zennetra.android_app.domain.entities.crypto

import androidx.annotation.Keep
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CryptoInfo(
    val success: Boolean,
    val message: String,
    val details: CryptoDetail?,
    val position: CryptoPosition?,
    val alert: CryptoAlert?,
    val stockPriceInfo: StockPriceInfo,
    val cryptoOrderRetentionRate: Double
)
