/*
 * Finishes the host activity, if one is attached, then starts NewDataUserTradingActivity through
 * its Launcher with 6.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

class FinishAndOpenTradingAction(private val fragment: TradingFinancialInstrumentsFragment): () -> Unit {
    override fun invoke() {fragment.activity?.finish()
        NewDataUserTradingActivity.Launcher.start(
            fragment.requireContext(),
            6
        )
    }
}
