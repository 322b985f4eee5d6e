/*
 * News item click callback on the company search screen that opens the clicked item's url through
 * AndroidUiUtils.openInCustomTab.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.utils.AndroidUiUtils

class CompanyNewsClickHandler(private val activity: SearchCompaniesActivity) :
    (Int, CompanyNews) -> Unit {
    override fun invoke(position: Int, item: CompanyNews) {
        AndroidUiUtils.openInCustomTab(activity, item.url)
    }
}
