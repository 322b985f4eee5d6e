/*
 * Does no reloading itself; it only calls fragment.openCreateBeneficiary().
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

class BeneficiaryRefreshAction(val fragment: AccountBeneficiariesFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.openCreateBeneficiary()
    }
}
