package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData

/**
 * A stateless singleton, so one instance can serve every caller.
 */
object MovInvestUsdDataConsumer : (MovInvestUsdData) -> Unit {
    override fun invoke(data: MovInvestUsdData) {
        // Selecting a movement triggers no action
    }
}
