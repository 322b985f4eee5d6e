/*
 * Callable that navigates up from the given address form fragment through its NavHostFragment
 * controller.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import androidx.navigation.fragment.NavHostFragment

class NavigateUpAction(private val fragment: MigrationAddressPlacesFormFragment) :
    () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }

}
