package com.telrofen.welcome_sdk.ui.geolocation

/**
 * One event of the on-device location fetch, published on the SDK's geolocation bus: its state
 * and, once the location has arrived, the position and the address fields that the geolocation
 * screen shows and uploads (in the order the repository's sendGeolocation takes them).
 */
class OnDeviceGeolocationResult @JvmOverloads constructor(
    val fetchingState: FetchingState,
    val provider: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val currentLocation: String? = null,
    val timestamp: String? = null,
    val altitude: String? = null,
    val accuracy: String? = null,
    val speed: String? = null,
    val bearing: String? = null,
    val heading: String? = null,
    val verticalAccuracy: String? = null,
    val horizontalAccuracy: String? = null,
    val sessionId: String? = null
) {
    enum class FetchingState {
        WAITING_FOR_LOCATION,
        LOCATION_RECEIVED,
        NO_NETWORK,
        UNAVAILABLE
    }
}
