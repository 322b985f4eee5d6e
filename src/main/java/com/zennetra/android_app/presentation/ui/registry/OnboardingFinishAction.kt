/*
 * Closes the fragment's hosting activity when invoked; the OnboardingStatus argument is ignored,
 * so every status has the same effect.
 */
package com.zennetra.android_app.presentation.ui.registry

import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.presentation.ui.inside.OnboardingStatusScreenFragment

internal class OnboardingFinishAction(private val fragment: OnboardingStatusScreenFragment) : (OnboardingStatus) -> Unit {
    override fun invoke(status: OnboardingStatus) {
        fragment.requireActivity().finish()
    }
}
