/*
 * Opens the buy screen as a recurrent investment for the company shown in detail. It passes no
 * price info and a DataOrderType built from fixed literal values.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType

class CompanyDetailRecurrentAction(private val activity: CompanyDetailActivity) : () -> Unit {
    override fun invoke() {
        // companyDetail must already be set, because the !! throws if it is null.
        BuyStockActivity.Launcher.start2(
            activity, activity.companyDetail!!, null, OrderType.RECURRENT_INVEST,
            DataOrderType("0", "", "", "")
        )
    }
}
