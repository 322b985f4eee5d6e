/*
 * Opens the buy screen for a recurrent trade on the company shown in detail. It passes the trading
 * record and a DataOrderType whose last value is the trading id.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading

class RecurrentTradingBuyAction(
    private val trading: RecurrentTrading,
    private val activity: CompanyDetailActivity
) : () -> Unit {

    override fun invoke() {
        val dataOrderType = DataOrderType(
            "0", "", "", "", trading.id
        )
        // Stock orders open as RECURRENT_STOCK_INVEST and also pass the screen's allowFractional
        // setting. Any other order opens as RECURRENT_INVEST without that setting. Both branches
        // need companyDetail to be non-null, or the !! throws.
        if (trading.isStockOrder) {
            BuyStockActivity.Launcher.start2(
                activity,
                activity.companyDetail!!, null, OrderType.RECURRENT_STOCK_INVEST,
                dataOrderType, trading, activity.allowFractional
            )
        } else {
            BuyStockActivity.Launcher.start2(
                activity,
                activity.companyDetail!!, null, OrderType.RECURRENT_INVEST,
                dataOrderType, trading
            )
        }
    }
}
