/*
 * Order preview values held as strings; order type, fees and commission default to empty, and the
 * four optional fields default to null.
 */
package com.zennetra.android_app.domain.entities.trading

data class PreviewTradingTicket(
    val tipoDeOrden: String = "",
    val tarifasRegulatoriasEstimadas: String = "",
    val comision: String = "",
    val preciObjetivo: String? = null,
    val accionesCompra: String? = null,
    val accionesVenta: String? = null,
    val expiracion: String? = null,
)
