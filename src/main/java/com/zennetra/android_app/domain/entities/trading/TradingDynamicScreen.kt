/*
 * Bundles a title, info text, optional image URL and two button labels, each taking its default
 * when omitted.
 */
package com.zennetra.android_app.domain.entities.trading

data class TradingDynamicScreen(
    val title: String = "Aviso",
    val info: String = "Info",
    val imageUrl: String? = null, // URL de la imagen
    val successButton: String = "Aceptar",
    val closeButton: String = "Cerrar"
)
