/*
 * Handles the result of an onboarding session for IdentityTutorialFragment. It is a three-argument
 * function taking the session, a success flag and an error message. Its work runs with
 * launchWhenStarted on a scope obtained for the fragment, and it always hides the loading
 * indicator first. On success it logs the interview id and starts sendIneCoroutine with the
 * session's token and interview id. On failure it shows an ErrorSupportDialog whose support button
 * opens PublicChatActivity, unless the message mentions "cancel".
 */
package app.identity.tutorial

import androidx.appcompat.app.i_2
import app.identity2.sendIneCoroutine
import kotlinx.coroutines.launch
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.identity.identitytutorial.IdentityTutorialFragment
import com.zennetra.android_app.utils.NoOpIntentSetup
import verification.OnboardingSession
import androidx.lifecycle.viewModelScope

class IneResultHandler(
    val fragment: IdentityTutorialFragment,
) : Function3<OnboardingSession, Boolean, String, Unit> {
    override fun invoke(
        instance: OnboardingSession,
        success: Boolean,
        msgError: String,
    ) {
        com.zennetra.android_app.utils.LifecycleLaunchers.scopeOf(fragment).launchWhenStarted {
            fragment.hideLoading()
            if (success) {
                timber.log.Timber.wtf(" interviewId: " + instance.interviewId)
                // The submission is launched on the view model's scope rather than the fragment's,
                // so it is not tied to the block that launched it.
                val viewModel = fragment.viewModel
                val token = instance.token
                val interviewId = instance.interviewId
                // Starts the INE submission in the view model's scope
                viewModel.viewModelScope.launch {
                    sendIneCoroutine(viewModel, token, interviewId)
                }
            } else if (msgError.isEmpty()) {
                // An empty message gets the dialog's default text, with the support button shown.
                val dialog = ErrorSupportDialog.newInstance(showSupportButton = true)
                // This lambda repeats the steps of OpenPublicChatAction and OpenSupportChatAction.
                dialog.onSupportClick = {
                    val context = dialog.requireContext()
                    val intent = i_2.b(context, "requireContext()", context, PublicChatActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    dialog.startActivity(intent)
                }
                dialog.show(fragment.childFragmentManager, "errorSupportDialog")
            } else if (!msgError.contains("cancel", false)) {
                // A non-empty message that does not mention "cancel" is passed to the dialog to be
                // displayed.
                val dialog = ErrorSupportDialog.newInstance(msgError, showSupportButton = true)
                dialog.onSupportClick = {
                    val context = dialog.requireContext()
                    val intent = i_2.b(context, "requireContext()", context, PublicChatActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    dialog.startActivity(intent)
                }
                dialog.show(fragment.childFragmentManager, "errorSupportDialog")
            }
        }
    }
}
