/*
 * Immutable value pairing an id with a name and desc; equality compares all three.
 */
package com.zennetra.android_app.domain.entities.address

data class Place(
    val id: String,
    val name: String,
    val desc: String
)
