/*
 * A function object that launches GeolocationFragment's fine-location permission request through
 * its shared launcher.
 */
package com.zennetra.android_app.presentation.ui.identity

import android.Manifest

class RequestLocationPermission(
    private val fragment: GeolocationFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
