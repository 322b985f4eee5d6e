/*
 * Callback that opens the device location settings, using the activity hosting the geolocation
 * fragment.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.terms

import com.zennetra.android_app.utils.openLocationSettings

class ActivityAction(private val fragment: MigrationGeolocationFragment) : Function0<Unit> {

        override fun invoke() {
            fragment.requireActivity().openLocationSettings()
        }
}
