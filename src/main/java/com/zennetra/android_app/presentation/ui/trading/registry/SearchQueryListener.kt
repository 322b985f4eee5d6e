/*
 * Query callback that runs FetchAddressAction for each received text through the search view
 * model's runWithLoading.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import app.viewmodel.FetchAddressAction

class SearchQueryListener(private val fragment: SearchAddressPlacesFragment): (String) -> Unit {
    override fun invoke(element: String) {
        fragment.searchViewModel.runWithLoading(FetchAddressAction(fragment.searchViewModel, element))
    }
}
