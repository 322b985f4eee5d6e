/*
 * Holds a title, subtitle and button text; any field missing from serialized input decodes as an
 * empty string.
 */
package com.zennetra.android_app.domain.entities.user

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class HomeBlocker(
    val title: String = "",
    val subtitle: String = "",
    val button: String = ""
)
