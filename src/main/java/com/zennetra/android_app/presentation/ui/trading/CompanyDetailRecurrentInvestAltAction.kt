/*
 * Starts the buy screen for a recurrent investment in the shown company, with no price info and
 * default order data.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType

internal class CompanyDetailRecurrentInvestAltAction(
    val activity: CompanyDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        // companyDetail!! throws if not loaded; allowFractional is omitted, so start2's value for
        // a missing argument applies.
        BuyStockActivity.start2(
            activity,
            activity.companyDetail!!,
            null,
            OrderType.RECURRENT_INVEST,
            DataOrderType("0", "", "", ""),
        )
    }
}
