/*
 * Opens the company detail screen for a followed company from the home list, using its id and
 * symbol; the position is not used, and requireContext throws when the fragment is detached.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.home

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

internal class HomeCompanyFollowOpenHandler(private val fragment: NewHomeFragment) :
    (Int, CompanyFollow) -> Unit {
    override fun invoke(position: Int, follow: CompanyFollow) {
        CompanyDetailActivity.Navigator.start(
            fragment.requireContext(),
            follow.id,
            follow.symbol,
        )
    }
}
