/*
 * Serializable order details held as mutable strings that default to empty, with idInvestRecurrent
 * left null unless set.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DataOrderType(
    var limitPrice: String = "",
    var nameOrderType: String = "",
    var estimatedCost: String = "",
    var expired: String = "",
    var idInvestRecurrent:String? = null
)
