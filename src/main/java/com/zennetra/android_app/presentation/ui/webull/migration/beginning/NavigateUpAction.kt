package com.zennetra.android_app.presentation.ui.webull.migration.beginning

import androidx.activity.c0_2

/**
 * Holds a strong reference to the form fragment while this callback is kept.
 */
class NavigateUpAction(private val fragment: MigrationAddressPlacesFormFragment) :
    () -> Unit {
    override fun invoke() {
        c0_2.J(fragment).navigateUp()
    }

}
