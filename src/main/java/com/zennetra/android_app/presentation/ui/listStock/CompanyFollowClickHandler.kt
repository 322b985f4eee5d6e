/*
 * Serves as a click callback for followed-company rows: it ignores the row position and opens the
 * company detail screen with the item's id and symbol, using the hosting fragment's context.
 */
package com.zennetra.android_app.presentation.ui.listStock

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

class CompanyFollowClickHandler(
    private val fragment: DetailListStocksFragment
) : (Int, CompanyFollow) -> Unit {
    override fun invoke(number: Int, companyFollow: CompanyFollow) {
        CompanyDetailActivity.Navigator.start(fragment.requireContext(), companyFollow.id, companyFollow.symbol)
    }
}
