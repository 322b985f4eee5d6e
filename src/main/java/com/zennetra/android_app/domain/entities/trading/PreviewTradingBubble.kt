/*
 * Serializable holder for one description string, which defaults to empty when absent.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class PreviewTradingBubble (
    val description: String="",
)
