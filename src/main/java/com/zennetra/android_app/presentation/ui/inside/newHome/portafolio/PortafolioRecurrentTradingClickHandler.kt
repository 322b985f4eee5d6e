/*
 * Opens the recurrent trade detail screen for a tapped recurring trade, choosing the stock-order
 * mode from the view model at tap time.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.portafolio

import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.presentation.ui.trading.RecurrentTradeDetailActivity

internal class PortafolioRecurrentTradingClickHandler(private val fragment: NewPortafolioFragment) :
    (Int, RecurrentTrading) -> Unit {
    override fun invoke(position: Int, item: RecurrentTrading) {
        // When enabled, stockOrder is written onto the passed instance before launch, and the last
        // argument is true to match.
        if (fragment.viewModel.isStockOrderEnabled()) {
            timber.log.Timber.d("check-recurrent... previo a cammbiar")
            item.stockOrder = true
            RecurrentTradeDetailActivity.Launcher.start(
                fragment.requireActivity(),
                item,
                null,
                true,
            )
        } else {
            // The item goes out unchanged here, so a stockOrder value set by an earlier tap on the
            // same instance stays true.
            RecurrentTradeDetailActivity.Launcher.start(
                fragment.requireActivity(),
                item,
                null,
                false,
            )
        }
    }
}
