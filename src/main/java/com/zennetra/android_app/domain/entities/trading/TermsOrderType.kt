/*
 * Serializable response holding a success flag, a message and optional terms data, null when
 * absent.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TermsOrderType(
    val success: Boolean = false,
    val message: String = "",
    val data: TermsOrderTypeData? = null
)
