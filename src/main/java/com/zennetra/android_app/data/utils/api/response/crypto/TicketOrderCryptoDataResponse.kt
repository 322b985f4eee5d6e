/*
 * Holds one crypto order ticket read from JSON, with its status and side, amounts in two
 * currencies, quantity, and the symbol's value, colors and icon, plus a date. Every field defaults
 * to an empty string or zero, so an absent key never leaves a null.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketOrderCryptoDataResponse(
    @Json(name = "order_status") val orderStatus: String = "",
    @Json(name = "side") val side: String = "",
    @Json(name = "amount_usd") val amountUsd: Double = 0.0,
    @Json(name = "amount_mxn") val amountMxn: Double = 0.0,
    @Json(name = "quantity") val quantity: Double = 0.0,
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "symbol_value") val symbolValue: Double = 0.0,
    @Json(name = "symbol_background_color") val symbolBackgroundColor: String = "",
    @Json(name = "symbol_text_color") val symbolTextColor: String = "",
    @Json(name = "symbol_icon") val symbolIcon: String = "",
    @Json(name = "date") val date: String = "",
)
