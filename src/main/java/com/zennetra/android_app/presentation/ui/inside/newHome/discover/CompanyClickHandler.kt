/*
 * Opens the company detail screen for a tapped row; as a two-argument function it serves as an
 * adapter's onItemClick, passing on only the item's id and symbol.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.discover

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

class CompanyClickHandler(private val activity: DiscoverTopActivity) :
    Function2<Int, CompanyFollow, Unit> {

    override fun invoke(position: Int, data: CompanyFollow) {
        CompanyDetailActivity.Navigator.start(
            context = activity,
            companyId = data.id,
            symbol = data.symbol
        )
    }

}
