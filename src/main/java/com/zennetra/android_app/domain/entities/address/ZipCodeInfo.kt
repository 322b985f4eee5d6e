/*
 * Immutable value grouping a state, a city and its colony names, compared field by field.
 */
package com.zennetra.android_app.domain.entities.address

data class ZipCodeInfo(
    val state: String,
    val city: String,
    val colonies: List<String>
)
