/*
 * Serializable recurring order record that @Keep shields from code shrinking; every field except
 * isStockOrder, a mutable flag defaulting to false, must be supplied.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RecurrentTrading(
    val id: String,
    val account: String,
    val periodicity: String,
    val amount: Double,
    val quantity: Double,
    val fees: Double,
    val startDates: String,
    val scheduledDate: String,
    val remainingDays: Int,
    val hasBalance: Boolean,
    val remainingPercentage: Int,
    val company: CompanyRecurrent?,
    var isStockOrder: Boolean = false
)
