package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The geolocation screen: it finds the device's location, shows it and sends it to the server. */
interface GeolocationContract {

    interface Presenter : BasePresenter {
        fun onCreate()

        fun onStart()

        /** Asks the location manager for the device's location. */
        fun getUserLocation()

        fun onPermissionsGranted()

        /** The user pressed Continue; what happens depends on the fetching state. */
        fun onContinue()

        /** Ends the module with [result]. */
        fun publishResult(result: GeolocationResult)
    }

    interface View : BaseView {
        fun showWaitingForLocation()

        fun showLocationUnavailable()

        fun showLocationDisabled()

        /** Shows the address found on the device. */
        fun showCurrentLocation(location: String)

        /** Shows the address the server resolved. */
        fun onServerResponse(location: String?)

        fun checkLocationPermissions(): Boolean

        fun requestPermissions()
    }
}
