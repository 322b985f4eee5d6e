/*
 * Handles the result of an identity onboarding session for the tutorial fragment. Once the
 * fragment has started, it dismisses the progress dialog. On success it starts the identification
 * flow with the session's id and token. On failure it may show an error dialog whose continue
 * action opens support chat.
 */
package app.migration.identity

import com.zennetra.android_app.utils.LifecycleLaunchers
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationIdentityTutorialFragment
import timber.log.Timber
import verification.OnboardingSession

class IdentityProcessCallback(private val fragment: MigrationIdentityTutorialFragment) : (OnboardingSession, Boolean, String) -> Unit {
    override fun invoke(instance: OnboardingSession, response: Boolean, msgError: String) {
        // The block runs through launchWhenStarted, so the dialog and view-model calls wait until
        // the fragment's lifecycle reaches started.
        LifecycleLaunchers.scopeOf(fragment).launchWhenStarted {
            fragment.dismissDialog()
            if (response) {
                Timber.wtf(" interviewId: ${instance.sessionId}")
                fragment.viewModel.startFlow(
                    "IDENTIFICATION",
                    instance.sessionId,
                    instance.sessionToken
                )
            } else {
                // An empty message shows the generic dialog. A message containing lowercase
                // "cancel" shows nothing, because the match is case-sensitive: "user cancelled"
                // stays silent, but "Cancelled" still shows a dialog.
                if (msgError.isEmpty()) {
                    val dialog = ErrorSupportDialog.newInstance(showSupportChat = true)
                    dialog.onContinueAction = OpenSupportChatAction(dialog)
                    dialog.show(fragment.childFragmentManager, "errorSupportDialog")
                } else if (!msgError.contains("cancel")) {
                    val dialog = ErrorSupportDialog.newInstance(msgError, showSupportChat = true)
                    dialog.onContinueAction = OpenSupportChatAction(dialog)
                    dialog.show(fragment.childFragmentManager, "errorSupportDialog")
                }
            }
        }
    }
}
