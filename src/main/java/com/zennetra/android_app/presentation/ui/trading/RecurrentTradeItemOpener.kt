/*
 * Row-click callback for the recurrent trades list that opens the trade's detail with the list's
 * result launcher and the trade's own stock-order flag.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.RecurrentTrading

class RecurrentTradeItemOpener(private val list: RecurrentTradeActivityList) :
    (Int, RecurrentTrading) -> Unit {
    override fun invoke(i: Int, recurrentTrading: RecurrentTrading) {
        // Saved before launching so that the list knows which row the detail screen shows.
        list.selectedPosition = i
        RecurrentTradeDetailActivity.start(
            context = list,
            recurrentTrade = recurrentTrading,
            requestLauncher = list.activityResultLauncher,
            isStockOrder = recurrentTrading.isStockOrder
        )
    }
}
