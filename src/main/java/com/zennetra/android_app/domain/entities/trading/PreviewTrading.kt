package com.zennetra.android_app.domain.entities.trading

//Datos Generales - Si existe Ticket
data class PreviewTrading (
    val success: Boolean = false,
    val message: String?=null,
    val header: String ="",
    val type: String ="",
    val title: String="",
    val subtitle: String="",
    val symbol: String="",
    val ticket: PreviewTradingTicket?=null,
    val image: String="",
    val backgroundColor: String="",
    val textColor: String="",
    val bubble: PreviewTradingBubble?=null,
    val section: PreviewTradingSection?=null,
)
