/*
 * Response holding a success flag, message, step and onboarding status numbers, and an optional
 * onboarding screen.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen

data class AdiData(
    val success: Boolean = false,
    val message: String = "",
    val step: Int = 0,
    val onBoardingStatus: Int = 0,
    val onBoardingScreen: OnBoardingStatusScreen? = null
)
