/*
 * Serializable ticket details whose order type, price, value and totals are all held as strings,
 * empty when input omits them.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TicketCompanyDetailData(
    val orderType: String = "",
    val targetPrice: String = "",
    val stockValue: String = "",
    val totalUsd: String = "",
    val totalMxn: String = "",
    val amountFree: String = ""
)
