/*
 * Maps JSON keys written as phrases with spaces and accented characters, so each needs an explicit
 * name; every value, including prices and totals, is read as a string defaulting to empty.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketCompanyDetailDataResponse(
    @Json(name = "Tipo de orden")
    val orderType: String = "",

    @Json(name = "Precio objetivo")
    val targetPrice: String = "",

    @Json(name = "Valor de la acción")
    val stockValue: String = "",

    @Json(name = "Total en USD")
    val totalUsd: String = "",

    @Json(name = "Total en MXN")
    val totalMxn: String = "",

    @Json(name = "Monto liberado")
    val amountFree: String = ""
)
