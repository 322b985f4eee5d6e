/*
 * Describes the summary of a trade ticket as it arrives from the trading API. Each property is
 * bound to a Spanish JSON key through @Json, and every value arrives as text, amounts and share
 * counts included. Only orderType and stockValue are non-null; all other properties may be null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses TicketCompanyDetailSummaryResponseJsonAdapter rather than
 * reflection. A key absent from the JSON leaves its property at the default shown: an empty string
 * for the first two, null for the rest.
 */
@JsonClass(generateAdapter = true)
data class TicketCompanyDetailSummaryResponse(
    @Json(name = "Tipo de orden") val orderType: String = "",
    @Json(name = "Valor de la acción") val stockValue: String = "",
    @Json(name = "Monto en USD") val amountUsd: String? = null,
    @Json(name = "Monto en MXN") val amountMxn: String? = null,
    @Json(name = "Retorno en USD") val sellReturnUsd: String? = null,
    @Json(name = "Retorno en MXN") val sellReturnMxn: String? = null,
    @Json(name = "Precio objetivo") val targetPrice: String? = null,
    @Json(name = "Acciones a comprar") val stocksToBuy: String? = null,
    @Json(name = "Acciones a vender") val stocksToSell: String? = null,
    @Json(name = "Acciones vendidas") val stocksSold: String? = null,
    @Json(name = "Monto aprox. en MXN") val amountAproxMxn: String? = null,
    @Json(name = "Expiración") val expiration: String? = null,
    @Json(name = "Total en USD") val totalUsd: String? = null,
    @Json(name = "Total en MXN") val totalMxn: String? = null,
    @Json(name = "Monto liberado") val amountFree: String? = null,
    @Json(name = "Monto de compra") val amountBuy: String? = null,
    @Json(name = "Tarifas regulatorias estimadas") val tarifasRegulatoriasEstimadas: String? = null,
    @Json(name = "Comisión") val comision: String? = null,
    @Json(name = "Retorno total") val totalReturn: String? = null
)
