/*
 * Opens the company detail screen for a company picked in the search bottom sheet, then closes
 * that sheet; the list position is ignored.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.discover.DialogFragment

import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

internal class CompanyDetailSelectedHandler(private val sheet: SearchDiscoverBottonSheet) :
    (Int, CompanyDetail) -> Unit {
    override fun invoke(index: Int, detail: CompanyDetail) {
        // The screen is started before dismiss, while the sheet is still attached, so
        // requireActivity can return its host.
        CompanyDetailActivity.Navigator.start(
            sheet.requireActivity(),
            detail.id,
            detail.symbol,
        )
        sheet.dismiss()
    }
}
