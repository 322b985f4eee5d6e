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
) {
    /** The interest rate under the name the detail screens read it by; not a JSON key. */
    @get:JvmName("getInterestRate")
    val tasa_de_interes: String?
        get() = Tasa_de_interes

    /** The remaining interest-ticket values under the names the detail screens read them by; not JSON keys. */
    @get:JvmName("getInvestedTotal")
    val total_invertido: String?
        get() = Total_invertido

    @get:JvmName("getYieldDays")
    val dias_de_rendimiento: String?
        get() = Dias_de_rendimiento

    @get:JvmName("getIsrWithheld")
    val retencion_ISR: String?
        get() = Retencion_ISR

    @get:JvmName("getTicketDate")
    val fecha: String?
        get() = Fecha
}
