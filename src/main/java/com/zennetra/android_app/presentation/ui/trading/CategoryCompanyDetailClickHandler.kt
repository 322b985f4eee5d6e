/*
 * Item click callback for the category companies screen that opens company detail with the clicked
 * CompanyFollow's id and symbol.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyFollow

class CategoryCompanyDetailClickHandler(private val activity: CategoryCompanyActivity) :
    (Int, CompanyFollow) -> Unit {
    override fun invoke(position: Int, item: CompanyFollow) {
        CompanyDetailActivity.Navigator.start(
            activity,
            item.id, item.symbol
        )
    }
}
