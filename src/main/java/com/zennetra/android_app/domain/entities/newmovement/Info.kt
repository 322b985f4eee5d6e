/*
 * Serializable holder of one string; the property name is also its serialized key.
 */
package com.zennetra.android_app.domain.entities.newmovement

import kotlinx.serialization.Serializable

@Serializable
data class Info(
    val Tasa_de_interes: String,
)
