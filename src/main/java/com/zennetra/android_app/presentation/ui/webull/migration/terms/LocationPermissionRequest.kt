/*
 * Callback that asks for fine location access through the geolocation fragment's permission
 * launcher.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.terms

import android.Manifest

class LocationPermissionRequest(private val fragment: MigrationGeolocationFragment): Function0<Unit> {

       override fun invoke(){
           fragment.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
       }
}
