/*
 * Serializable content for one onboarding status screen; every field has a default, so any can be
 * omitted when decoding.
 */
package com.zennetra.android_app.domain.entities.inside

import kotlinx.serialization.Serializable

@Serializable
data class OnBoardingStatusScreen(
    val title: String = "",
    val subtitle: String = "",
    val imageUrl: String? = null,
    val actionLabel: String = "",
    val advance: Int = 0
)
