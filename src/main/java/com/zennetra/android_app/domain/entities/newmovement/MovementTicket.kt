/*
 * Serializable carrier whose fields are all nullable with defaults, so decoding tolerates missing
 * keys.
 */
package com.zennetra.android_app.domain.entities.newmovement

import kotlinx.serialization.Serializable

@Serializable
data class MovementTicket(
    val header: String? = "",
    val type: String? = "",
    val title: String? = "",
    val subtitle: String? = "",
    val symbol: String? = "",
    val summary: Summary? = null,
    val success: Boolean? = false,
    val message: String? = "",
    val image: String? = "",
    val background_color: String? = "",
    val text_color: String? = ""
)
