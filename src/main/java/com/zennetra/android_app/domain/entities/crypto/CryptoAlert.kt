/*
 * Serializable alert with a message, a type and optional box text; the defaults let decoding skip
 * absent keys.
 */
package com.zennetra.android_app.domain.entities.crypto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CryptoAlert (
    var message: String = "",
    var type: String = "",
    var boxTittle: String? = null,
    var boxButton: String? = null
)
