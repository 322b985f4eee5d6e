/*
 * Opens the company detail screen for a followed company from the home fragment, passing its id
 * and symbol; the position is not used, since the when has only an else branch.
 */
package com.zennetra.android_app.presentation.ui.inside.home

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

class CompanyFollowActionHandler(
    private val fragment: HomeFragment
) : Function2<Int, CompanyFollow, Unit> {

    override fun invoke(position: Int, data: CompanyFollow) {
        // Any action opens the company detail.
        when (position) {
            else -> {
                CompanyDetailActivity.Navigator.start(
                    fragment.requireContext(),
                    data.id,
                    data.symbol
                )
            }
        }
    }
}
