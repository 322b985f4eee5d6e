package com.zennetra.android_app.domain.entities.trading

/**
 * isHead and dateTitle are the only mutable fields; date and amount stay unparsed strings.
 */
data class MovInvestUsdData(
    val id: String = "",
    val name: String = "",
    val concept: String = "",
    val date: String = "",
    val amount: String = "",
    var isHead: Boolean = false,
    var dateTitle: String = ""
)
