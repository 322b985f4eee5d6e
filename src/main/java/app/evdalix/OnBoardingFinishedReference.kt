/*
 * Copies the onboarding-finished flag it receives into the fragment's isValidated field.
 */
package app.evdalix

import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class OnBoardingFinishedReference(private val receiver: EvdaLixFragment) : (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        receiver.isValidated = finished
    }
}
