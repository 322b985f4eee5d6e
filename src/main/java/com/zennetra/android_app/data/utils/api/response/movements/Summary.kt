/*
 * Holds the summary block of a movements API response as fourteen nullable strings, each bound to
 * a JSON key written as a Spanish label with spaces or accents, and converted by
 * SummaryJsonAdapter.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to an empty string, so a key missing from the JSON yields "" rather than
 * null.
 */
@JsonClass(generateAdapter = true)
data class Summary(
    @Json(name = "Total invertido") val Total_invertido: String? = "",
    @Json(name = "Días de rendimiento") val Dias_de_rendimiento: String? = "",
    @Json(name = "Tasa de interés") val Tasa_de_interes: String? = "",
    @Json(name = "Retención ISR") val Retencion_ISR: String? = "",
    @Json(name = "Fecha") val Fecha: String? = "",
    @Json(name = "CLABE") val clabe: String? = "",
    @Json(name = "Banco") val banco: String? = "",
    @Json(name = "Concepto") val concepto: String? = "",
    @Json(name = "Clave rastreo") val claveRastreo: String? = "",
    @Json(name = "Fecha de creación") val fechaCreacion: String? = "",
    @Json(name = "Fecha de ejecución") val fechaEjecucion: String? = "",
    @Json(name = "CLABE Emisor") val clabeEmisor: String? = "",
    @Json(name = "Banco Emisor") val bancoEmisor: String? = "",
    @Json(name = "Nombre Emisor") val nombreEmisor: String? = "",
)
