/*
 * Bundles the result of an onboarding status check and whether trading is allowed.
 */
package com.zennetra.android_app.domain.entities.user

import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen

/**
 * Only onBoardingStatus lacks a default, so every construction must supply it.
 */
data class GetOnBoardingStatusData(
    var success: Boolean = false,
    var onBoardingStatus: OnboardingStatus,
    var onBoardingScreen: OnBoardingStatusScreen? = null,
    var tradingAllowed: Boolean = false
)
