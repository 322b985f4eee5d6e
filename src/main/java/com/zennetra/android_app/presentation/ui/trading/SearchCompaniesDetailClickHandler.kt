/*
 * Item click callback for the company search list that opens company detail with the clicked
 * CompanyDetail's id and symbol.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyDetail

class SearchCompaniesDetailClickHandler(private val activity: SearchCompaniesActivity) :
    (Int, CompanyDetail) -> Unit {
    override fun invoke(position: Int, item: CompanyDetail) {
        CompanyDetailActivity.Navigator.start(
            activity,
            item.id, item.symbol
        )
    }
}
