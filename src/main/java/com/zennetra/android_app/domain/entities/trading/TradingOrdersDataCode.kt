/*
 * Serializable pair of code and title; when a JSON field is missing, its default makes it decode
 * to an empty string.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TradingOrdersDataCode(

    @SerialName("code")
    val code: String = "",

    @SerialName("title")
    val title: String = ""

)
