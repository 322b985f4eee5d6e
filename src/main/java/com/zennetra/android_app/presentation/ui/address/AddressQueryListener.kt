/*
 * The address list's adapter receives this listener. Each call fetches the address for the given
 * query through the activity's view model, wrapped in runWithLoading.
 */
package com.zennetra.android_app.presentation.ui.address

import app.viewmodel.FetchAddressAction

class AddressQueryListener(val activity: SearchAddressActivity) : (String) -> Unit {
    override fun invoke(query: String) {
        val viewModel = activity.viewModel
        viewModel.runWithLoading(FetchAddressAction(viewModel, query))
    }
}
