package app.verification

/**
 * Provides the location used by the address search; it holds no state.
 */
class LocationProvider
