/*
 * Handles a tap on a company news item by opening the item's url in a custom tab from the detail
 * screen; the list position is ignored.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.utils.AndroidUiUtils

internal class CompanyDetailNewsClick(
    private val activity: CompanyDetailActivity,
) : Function2<Int, CompanyNews, Unit> {
    override fun invoke(position: Int, item: CompanyNews) {
        AndroidUiUtils.openInCustomTab(activity, item.url)
    }
}
