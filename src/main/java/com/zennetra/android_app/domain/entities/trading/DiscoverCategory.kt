/*
 * Serializable discover category; decoding fails unless all three keys are present.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverCategory(
    val internal_id: String,
    val title: String,
    val image: String
)
