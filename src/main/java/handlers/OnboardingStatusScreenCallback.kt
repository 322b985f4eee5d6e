package handlers

import app.ui.OnboardingStatusHandler
import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.inside.OnboardingStatusScreenFragment

/**
 * Status callback of the onboarding status screen that the main screen shows: the status that the
 * screen's button reports is routed like the main screen's own onboarding navigation
 * ([OnboardingStatusHandler]). Does nothing when the dialog is no longer over an InsideActivity.
 */
class OnboardingStatusScreenCallback(private val fragment: OnboardingStatusScreenFragment) :
    (OnboardingStatus) -> Unit {
    override fun invoke(status: OnboardingStatus) {
        val activity = fragment.activity as? InsideActivity ?: return
        OnboardingStatusHandler(activity).invoke(status)
    }
}
