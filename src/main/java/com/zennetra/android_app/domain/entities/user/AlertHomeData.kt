/*
 * Carries an alert's message, type and box texts, each defaulting to empty.
 */
package com.zennetra.android_app.domain.entities.user

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keeps the class from being stripped or renamed by code shrinking.
 */
@Keep
@Serializable
data class AlertHomeData(
    val message: String = "",
    val type: String = "",
    val boxTittle: String = "",
    val boxButton: String = ""
)
