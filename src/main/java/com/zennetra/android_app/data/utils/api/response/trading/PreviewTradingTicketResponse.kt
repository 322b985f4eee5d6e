/*
 * Moshi maps a trade-ticket preview JSON object, whose keys are Spanish labels, onto this class;
 * the first three labels default to empty strings when absent and the other four default to null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewTradingTicketResponse(

	@Json(name = "Tipo de orden")
	val tipoDeOrden: String = "",

	@Json(name = "Tarifas regulatorias estimadas")
	val tarifasRegulatoriasEstimadas: String = "",

	@Json(name = "Comisión")
	val comision: String = "",

	@Json(name = "Precio objetivo")
	val preciObjetivo: String? = null,

	@Json(name = "Acciones a comprar")
	val accionesCompra: String? = null,

	@Json(name = "Acciones a vender")
	val accionesVenta: String? = null,

	@Json(name = "Expiración")
	val expiracion: String? = null
)
