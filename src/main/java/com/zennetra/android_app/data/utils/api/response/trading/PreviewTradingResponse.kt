/*
 * Models a trading preview read from JSON: a success flag, an optional message, a set of string
 * fields, and optional nested ticket, bubble and section objects. Every property has a default, so
 * any key may be absent. Message, ticket, bubble and section may also be null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewTradingResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String? = null,
    @Json(name="header") val header : String = "",
    @Json(name="type") val type : String = "",
    @Json(name="title") val title : String = "",
    @Json(name="subtitle") val subtitle : String = "",
    @Json(name="symbol") val symbol : String = "",
    @Json(name="ticket") val ticket : PreviewTradingTicketResponse? = null,
    @Json(name="image") val image : String = "",
    @Json(name="background_color") val backgroundColor : String = "",
    @Json(name="text_color") val textColor : String = "",
    @Json(name="bubble") val bubble : PreviewTradingBubbleResponse? = null,
    @Json(name ="section") val section : PreviewTradingSectionResponse? = null
)
