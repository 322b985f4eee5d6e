/*
 * Crypto home payload for kotlinx.serialization; every property has a default, so absent keys
 * decode as empty text, empty lists or false, while url can still hold null.
 */
package com.zennetra.android_app.domain.entities.crypto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CryptoHome(
    val message: String = "",
    val positionList: List<CryptoFollow> = emptyList(),
    val hasActivity: Boolean = false,
    val availableList: List<CryptoFollow> = emptyList(),
    val termsAndConditions: Boolean = false,
    val url: String? = ""
)
