/*
 * Opens the company detail screen for the tapped followed company, using its id and symbol; the
 * position is ignored.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.CompanyFollow

internal class PopularCompaniesFollowClick(
    private val activity: PopularCompaniesActivity,
) : Function2<Int, CompanyFollow, Unit> {
    override fun invoke(position: Int, item: CompanyFollow) {
        CompanyDetailActivity.start(activity, item.id, item.symbol)
    }
}
