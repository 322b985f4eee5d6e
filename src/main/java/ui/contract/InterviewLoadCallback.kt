/*
 * Handles the end of an onboarding session load: inside the fragment's started-state launcher it
 * dismisses the dialog, turns off automatic loader hiding and, only on success, stores the session
 * id as the selected contract.
 */
package ui.contract

import com.zennetra.android_app.presentation.ui.identity.contract.ShowContractFragment
import timber.log.Timber
import verification.OnboardingSession

class InterviewLoadCallback(private val fragment: ShowContractFragment) : (OnboardingSession, Boolean, String) -> Unit {
    override fun invoke(instance: OnboardingSession, success: Boolean, msgError: String) {
        com.zennetra.android_app.utils.LifecycleLaunchers.scopeOf(fragment).launchWhenStarted {
            // The dismissal and the loader flag change happen on failure as well as on success.
            fragment.dismissDialog()

            fragment.autoHideLoader = false

            if (success) {
                Timber.wtf(" interviewId: ${instance.sessionId}")

                // A null sessionId is stored as an empty string.
                fragment.viewModel.selectedContract = instance.sessionId.orEmpty()
            }
        }
    }
}
