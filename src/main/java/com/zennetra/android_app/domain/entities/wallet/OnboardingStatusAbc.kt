/*
 * Steps of an onboarding flow, each with an integer status: BlackListStep is -1 and the others run
 * from 1 to 4.
 */
package com.zennetra.android_app.domain.entities.wallet

sealed class OnboardingStatusAbc(val status: Int) {
    object BlackListStep : OnboardingStatusAbc(-1)
    object RegisterStep : OnboardingStatusAbc(1)
    object PasswordStep : OnboardingStatusAbc(2)
    object KycStep : OnboardingStatusAbc(3)
    object ContractStep : OnboardingStatusAbc(4)
}
