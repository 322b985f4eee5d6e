/*
 * Holds a trading ticket's summary values as strings exactly as given; the class does no parsing
 * or arithmetic on them.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TicketCompanyDetailSummary(
    val orderType: String = "",
    val stockValue: String = "",

    val amountUsd: String? = null,
    val amountMxn: String? = null,

    val sellReturnUsd: String? = null,
    val sellReturnMxn: String? = null,

    val targetPrice: String? = null,
    val stocksToBuy: String? = null,
    val stocksToSell: String? = null,
    val stocksSold: String? = null,
    val amountAproxMxn: String? = null,
    val expiration: String? = null,

    val totalUsd: String? = null,
    val totalMxn: String? = null,

    val amountFree: String? = null,
    val amountBuy: String? = null,

    val tarifasRegulatoriasEstimadas: String? = null,
    val comision: String? = null,
    val totalReturn: String? = null
)
