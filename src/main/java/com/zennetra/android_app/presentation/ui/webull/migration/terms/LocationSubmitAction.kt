/*
 * Handles coordinates passed in as strings. When both are non-empty, it sends the geolocation
 * consent and then stores the coordinates on the fragment. When either one is empty, it shows a
 * location error alert, and that alert's action asks for the permission again.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.terms

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog

class LocationSubmitAction(private val fragment: MigrationGeolocationFragment) : Function2<String, String, Unit> {

    override fun invoke(lat:String,lng:String) {
        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            fragment.stepperViewModel.sendConsentGeolocation(lat,lng)
            // These are assigned right after the consent call starts, so they do not wait for any
            // result from the view model.
            fragment.latitude=lat
            fragment.longitude=lng
        } else {
            // Without coordinates, ask for the location permission again
            fragment.showResourceAcceptDialog(
                R.string.error_location,
                SimpleAlertDialog.AlertType2.ALERT,
                action = LocationPermissionRequest(fragment),
            )
        }
    }

}
