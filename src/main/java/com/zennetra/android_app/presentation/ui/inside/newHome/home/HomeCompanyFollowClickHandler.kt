/*
 * Opens the company detail screen for a followed company tapped on the home screen, passing its id
 * and symbol; the position argument is unused, and requireContext throws if the fragment is
 * detached.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.home

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity

internal class HomeCompanyFollowClickHandler(private val fragment: NewHomeFragment) :
    (Int, CompanyFollow) -> Unit {
    override fun invoke(index: Int, follow: CompanyFollow) {
        CompanyDetailActivity.Navigator.start(
            fragment.requireContext(),
            follow.id,
            follow.symbol,
        )
    }
}
