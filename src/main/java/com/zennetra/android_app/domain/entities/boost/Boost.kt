/*
 * A serializable boost offer that stores its condition lists privately and exposes each list as
 * one joined string.
 */
package com.zennetra.android_app.domain.entities.boost

import android.text.TextUtils
import kotlinx.serialization.Serializable

@Serializable
data class Boost(
    val id: String,
    val brand: String,
    val promo: String,
    val title: String,
    val logoURL: String?,
    val duration: Int,
    val durationLabel: String,
    private val _conditions: List<String>,
    val validityHours: String,
    val activable: Boolean,
    private val _activationConditions: List<String>,
    val activationGoal: Int,
    val activationProgress: Int,
) {
    /**
     * Joins entries with a blank line between them, so ["a","b"] becomes "a\n\nb". It has no
     * backing field, so serialization skips it.
     */
    val conditions: String
        get() = TextUtils.join("\n\n", _conditions)

    /**
     * Built the same way from the activation list on every access.
     */
    val activationConditions: String
        get() = TextUtils.join("\n\n", _activationConditions)
}
