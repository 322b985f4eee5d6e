/*
 * Serializable record; tag and picture are nullable, name is required.
 */
package com.zennetra.android_app.domain.entities.inside

import kotlinx.serialization.Serializable

@Serializable
data class Flinker(
    val name: String,
    val flinkerTag: String?,
    val profilePic: String?
)
