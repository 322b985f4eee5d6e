package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading

/**
 * Reopens the purchase of a listed recurrent investment, with its data, so its amount or
 * periodicity can be changed. companyDetail!! throws while it is null.
 */
class RecurrentInvestAction(
    private val recurrentTrading: RecurrentTrading,
    private val activity: CompanyDetailActivity,
) : () -> Unit {
    override fun invoke() {
        BuyStockActivity.Launcher.start(
            activity,
            activity.companyDetail!!,
            null,
            if (recurrentTrading.isStockOrder) OrderType.RECURRENT_STOCK_INVEST else OrderType.RECURRENT_INVEST,
            DataOrderType("0", "", "", "", recurrentTrading.id),
            recurrentTrading,
            allowFractional = activity.allowFractional,
        )
    }
}
