/*
 * Row-click callback from the portfolio that opens a recurrent trade's detail without a result
 * launcher, so no result comes back to the portfolio. The stock-order mode comes from the
 * portfolio view model, not from the trade.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import timber.log.Timber

class RecurrentTradeLauncher(private val activity: PortfolioActivity) :
    (Int, RecurrentTrading) -> Unit {
    override fun invoke(i: Int, recurrentTrading: RecurrentTrading) {
        if (activity.portfolioViewModel.isStockOrder()) {
            Timber.d("check-recurrent... previo a cammbiar en activity")
            // This changes the trade object itself, so the flag stays true afterward. The other
            // branch leaves the trade's flag as it was.
            recurrentTrading.isStockOrder = true
            RecurrentTradeDetailActivity.start(
                context = activity,
                recurrentTrade = recurrentTrading,
                requestLauncher = null,
                isStockOrder = true
            )
        } else {
            RecurrentTradeDetailActivity.start(
                context = activity,
                recurrentTrade = recurrentTrading,
                requestLauncher = null,
                isStockOrder = false
            )
        }
    }
}
