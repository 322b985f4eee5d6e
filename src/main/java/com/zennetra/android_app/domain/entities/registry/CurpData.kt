/*
 * Pairs a curp string with a renapoValid flag, which default to an empty string and false.
 */
package com.zennetra.android_app.domain.entities.registry

data class CurpData(
    val renapoValid: Boolean = false,
    val curp: String = "",
)
