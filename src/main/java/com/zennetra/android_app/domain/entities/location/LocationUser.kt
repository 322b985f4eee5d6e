/*
 * Pairs a mutable latitude and longitude for a user's location.
 */
package com.zennetra.android_app.domain.entities.location

data class LocationUser(
    var latitude: Double,
    var longitude: Double
)
