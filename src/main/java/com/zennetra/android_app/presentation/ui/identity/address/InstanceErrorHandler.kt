/*
 * Callback run with an onboarding session, a flag and a message: once the fragment is resumed it
 * closes the fragment's dialog, and only when the flag is true it starts SendIneAsPoaCoroutine in
 * the identity view model's scope.
 */
package com.zennetra.android_app.presentation.ui.identity.address

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.identity2.SendIneAsPoaCoroutine
import kotlinx.coroutines.launch
import verification.OnboardingSession

class InstanceErrorHandler(
    private val fragment: IneAsPoaFragment,
) : (OnboardingSession, Boolean, String) -> Unit {
    override fun invoke(instance: OnboardingSession, boolean: Boolean, msgError: String) {
        // Waits until the fragment is resumed before touching its dialog.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.dismissDialog()
            if (boolean) {
                val viewModel = fragment.identityViewModel
                // The session id is passed on as the interview id.
                val interviewId = instance.sessionId
                viewModel.viewModelScope.launch(
                    block = SendIneAsPoaCoroutine(viewModel, interviewId)
                )
            }
        }
    }
}
