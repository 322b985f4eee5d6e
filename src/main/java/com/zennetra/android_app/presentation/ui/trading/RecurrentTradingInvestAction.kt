/*
 * Opens the buy screen for a recurrent trade on the detailed company. It passes the trading record
 * and a DataOrderType that carries the trading id.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading

class RecurrentTradingInvestAction(
    private val trading: RecurrentTrading,
    private val activity: CompanyDetailActivity
) : () -> Unit {
    override fun invoke() {
        val dataOrderType = DataOrderType(
            "0", "", "", "", trading.id
        )
        // A stock order uses RECURRENT_STOCK_INVEST together with the activity's allowFractional
        // flag. Otherwise RECURRENT_INVEST is used without that flag. In both cases companyDetail
        // must be set, or the !! throws.
        if (trading.isStockOrder) {
            BuyStockActivity.Launcher.start2(
                activity, activity.companyDetail!!, null, OrderType.RECURRENT_STOCK_INVEST,
                dataOrderType, trading, activity.allowFractional
            )
        } else {
            BuyStockActivity.Launcher.start2(
                activity, activity.companyDetail!!, null, OrderType.RECURRENT_INVEST,
                dataOrderType, trading
            )
        }
    }
}
