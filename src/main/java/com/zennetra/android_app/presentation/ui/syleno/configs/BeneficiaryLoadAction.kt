/*
 * Asks the fragment's view model to execute LoadAllBeneficiariesLauncher, which is given that same
 * view model instance.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import app.presentation.account.LoadAllBeneficiariesLauncher

class BeneficiaryLoadAction(val fragment: AccountBeneficiariesFragment) : Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.execute(LoadAllBeneficiariesLauncher(viewModel))
    }
}
