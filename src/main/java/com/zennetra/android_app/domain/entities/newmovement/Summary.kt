package com.zennetra.android_app.domain.entities.newmovement

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so renaming breaks decoding; values may be null but keys must
 * appear.
 */
@Serializable
data class Summary(
    val Total_invertido: String?,
    val Dias_de_rendimiento: String?,
    val Tasa_de_interes: String?,
    val Retencion_ISR: String?,
    val Fecha: String?,
    val clabe: String?,
    val banco: String?,
    val concepto: String?,
    val claveRastreo: String?,
    val fechaCreacion: String?,
    val fechaEjecucion: String?,
    val clabeEmisor: String?,
    val bancoEmisor: String?,
    val nombreEmisor: String?
)
