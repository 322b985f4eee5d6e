/*
 * Handles a tap on another company in the detail screen's list. It records a tracking event with
 * the tapped symbol on every tap, then opens that company's detail screen unless it is the company
 * already shown.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.SimpleCompany

internal class CompanyDetailOtherCompanyClick(
    private val activity: CompanyDetailActivity,
) : Function2<Int, SimpleCompany, Unit> {
    override fun invoke(
        position: Int,
        item: SimpleCompany,
    ) {
        activity.component.track("otras_compras", hashMapOf("otras_compras" to item.symbol))
        // Only open another detail screen when a different company was picked.
        if (item.id != activity.companyId) {
            CompanyDetailActivity.start(activity, item.id, item.symbol)
        }
    }
}
