/*
 * Index callback that asks the order status repository, reached through the buy screen's view
 * model, to refresh, and then calls TradingUtils.toOutcomeDefault with Unit.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.utils.TradingUtils

class BuyStockTradingUpdateHandler(private val activity: BuyStockActivity) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.viewModel.orderStatusUseCase.repository.refresh()
        TradingUtils.toOutcomeDefault(Unit)
    }
}
