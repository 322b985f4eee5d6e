package com.zennetra.android_app.domain.entities.trading

/**
 * Both amounts default to 0.0 when not supplied.
 */
data class PortfolioUsdAccount(
    val buyingPower: Double = 0.0,  // Poder de compra
    val availableWithdrawal: Double = 0.0  // Retiro disponible
)
