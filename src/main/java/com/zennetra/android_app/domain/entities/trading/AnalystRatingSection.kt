/*
 * Serializable titled section whose info may be null, kept under code shrinking.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AnalystRatingSection(
    val title: String,
    val info: AnalystRatingSectionInfo?
)
