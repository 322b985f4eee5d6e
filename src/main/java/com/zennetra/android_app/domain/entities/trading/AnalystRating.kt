/*
 * Serializable analyst rating response with a success flag, a message, and a section and payload
 * that may each be null.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AnalystRating(
    val success: Boolean,
    val message: String,
    val section: AnalystRatingSection?,
    val payload: AnalystRatingPayload?
)
