/*
 * Holds one ticket-detail response: eighteen properties, each bound to a snake_case JSON key by
 * @Json, including nested ticket, summary, bubble and section objects.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default. status, type, backgroundColor and textColor are non-null Strings,
 * and the two flags default to false. The other twelve properties are nullable and default to
 * null.
 */
@JsonClass(generateAdapter = true)
data class TicketCompanyDetailResponse(
    @Json(name = "status") val status: String = "",
    @Json(name = "is_completed") val isCompleted: Boolean = false,
    @Json(name = "is_off_market") val isOffMarket: Boolean = false,
    @Json(name = "header") val header: String? = null,
    @Json(name = "type") val type: String = "",
    @Json(name = "amount") val amount: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "quantity") val quantity: String? = null,
    @Json(name = "ticket") val ticket: TicketCompanyDetailDataResponse? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "symbol") val symbol: String? = null,
    @Json(name = "summary") val summary: TicketCompanyDetailSummaryResponse? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "background_color") val backgroundColor: String = "",
    @Json(name = "text_color") val textColor: String = "",
    @Json(name = "bubble") val bubble: PreviewTradingBubbleResponse? = null,
    @Json(name = "section") val section: PreviewTradingSectionResponse? = null,
)
