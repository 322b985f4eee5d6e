/*
 * Gives the underscore-named fields of three answer classes readable camel-case names for the
 * movement repository; each getter only returns its field unchanged.
 */
package com.zennetra.android_app.data.utils.api.response.movements

// The names the movement repository reads these answer fields by.

val Summary.totalInvertido: String? get() = Total_invertido
val Summary.diasRendimiento: String? get() = Dias_de_rendimiento
val Summary.tasaInteres: String? get() = Tasa_de_interes
val Summary.retencionIsr: String? get() = Retencion_ISR
val Summary.fecha: String? get() = Fecha

val NewMovementTicketResponse.backgroundColor: String? get() = background_color
val NewMovementTicketResponse.textColor: String? get() = text_color

/**
 * Non-null, unlike the others: callers always get a list.
 */
val NewMovementResponse.movements: List<Movement> get() = movement
