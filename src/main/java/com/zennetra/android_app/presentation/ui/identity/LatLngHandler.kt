/*
 * Takes a latitude and longitude as strings; if both are non-empty it sends them to the fragment's
 * view model as geolocation consent and stores them on the fragment, otherwise it shows a
 * location-permission alert.
 */
package com.zennetra.android_app.presentation.ui.identity

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog

class LatLngHandler(private val fragment: GeolocationFragment) : Function2<String, String, Unit> {
    override fun invoke(lat: String, lng: String) {
        if (lat.isNotEmpty() && lng.isNotEmpty()) {
            fragment.viewModel.sendConsentGeolocation(lat, lng)
            fragment.latitude = lat
            fragment.longitude = lng
        } else {
            // An empty coordinate counts as missing location, so the alert is built with a
            // RequestLocationPermission for the same fragment.
            val permissionString = RequestLocationPermission(fragment)
            showResourceAcceptDialog(fragment, R.string.permission_denied_location, SimpleAlertDialog.AlertType.ALERT, permissionString)
        }
    }
}
