/*
 * Serializable holder of two mutable status strings, one for the clabe and one for the name.
 */
package com.zennetra.android_app.domain.entities.syleno

import kotlinx.serialization.Serializable

@Serializable
data class ContractStatus(
    var clabeStatus: String,
    var nameStatus: String,
)
