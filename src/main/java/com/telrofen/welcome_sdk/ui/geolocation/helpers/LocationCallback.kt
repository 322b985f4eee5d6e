package com.telrofen.welcome_sdk.ui.geolocation.helpers

import android.location.Location

/** Receives the location updates a [com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher] delivers, one fix at a time. */
interface LocationCallback {
    fun onLocationResult(location: Location)
}
