/*
 * Copies each received onboarding-finished flag into the fragment's onBoardingFinished field.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

internal class IsOnBoardingFinishedReference(private val receiver: AccountCompanyInvestFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) { receiver.onBoardingFinished = it }
}
