/*
 * Callable that takes a search query and runs a FetchAddressAction for it through the fragment
 * view model's runWithLoading.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import app.viewmodel.FetchAddressAction

class SearchQueryHandler(private val fragment: MigrationSearchAddressPlacesFragment) :
    (String) -> Unit {
    override fun invoke(query: String) {
        fragment.viewModel.runWithLoading(FetchAddressAction(fragment.viewModel, query))
    }
}
