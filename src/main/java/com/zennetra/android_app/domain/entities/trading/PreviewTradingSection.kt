/*
 * Serializable wrapper around an optional info object, which defaults to null when absent.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class PreviewTradingSection (
    val info: PreviewTradingSectionInfo?=null,
)
