/*
 * Location callback that acts on the first location update it receives. It unregisters itself from
 * the fused location client, then passes the first location's latitude and longitude to the
 * callback as strings. An update that carries no locations gives two empty strings instead.
 */
package com.zennetra.android_app.utils

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationResultHandler(
    private val activity: FragmentActivity,
    private val callback: (String, String) -> Unit
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)

        // Only one result is needed, so stop further updates
        LocationServices.getFusedLocationProviderClient(activity).removeLocationUpdates(this)

        val locations = locationResult.locations

        if (locations.isNotEmpty()) {
            val latitude = locations[0].latitude
            val longitude = locations[0].longitude

            callback(latitude.toString(), longitude.toString())
        } else {
            callback("", "")
        }
    }
}
