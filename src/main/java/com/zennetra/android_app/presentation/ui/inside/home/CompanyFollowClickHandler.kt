/*
 * Opens the company detail screen for a clicked followed company, using the home fragment's
 * context and passing the company's id and symbol.
 */
package com.zennetra.android_app.presentation.ui.inside.home

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

class CompanyFollowClickHandler(
    private val fragment: HomeFragment
) : Function1<CompanyFollow, Unit> {

    override fun invoke(data: CompanyFollow) {
        CompanyDetailActivity.Navigator.start(
            fragment.requireContext(),
            data.id,
            data.symbol
        )
    }
}
