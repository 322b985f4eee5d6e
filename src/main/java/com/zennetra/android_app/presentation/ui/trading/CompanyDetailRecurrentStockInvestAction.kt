/*
 * Starts the buy screen for a recurrent stock investment in the shown company, with no price info
 * and default order data.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType

internal class CompanyDetailRecurrentStockInvestAction(
    val activity: CompanyDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        // companyDetail!! throws if the detail has not loaded; the activity's fractional setting
        // is passed through.
        BuyStockActivity.start2(
            activity,
            activity.companyDetail!!,
            null,
            OrderType.RECURRENT_STOCK_INVEST,
            DataOrderType("0", "", "", ""),
            allowFractional = activity.allowFractional,
        )
    }
}
