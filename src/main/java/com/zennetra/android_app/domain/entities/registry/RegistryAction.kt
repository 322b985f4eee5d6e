/*
 * Closed set of registration outcomes: plain success, or a request to show an onboarding screen
 * with an optional status and screen pair.
 */
package com.zennetra.android_app.domain.entities.registry

import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen
import com.zennetra.android_app.domain.entities.user.OnboardingStatus

sealed class RegistryAction {
    object Success: RegistryAction()
    data class ShowOnboardingScreen(val info: Pair<OnboardingStatus?, OnBoardingStatusScreen?>): RegistryAction()
}
