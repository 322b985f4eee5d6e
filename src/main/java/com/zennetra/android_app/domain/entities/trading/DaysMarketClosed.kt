/*
 * Serializable holder of a required usEqMarketClosed string list and a flag defaulting to false.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DaysMarketClosed(
    val usEqMarketClosed:List<String>,
    val usEqCanExpireToday:Boolean = false
)
