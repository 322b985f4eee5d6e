/*
 * Serializable header for a crypto category, carrying its id, title, description, image and trades
 * as plain strings.
 */
package com.zennetra.android_app.domain.entities.crypto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CryptoCategoryHeader(
    val internalId: String,
    val title: String,
    val description: String,
    val image: String,
    val trades: String,
)
