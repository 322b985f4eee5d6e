/*
 * Routes a video selfie result. A success sends the session id and token to the fragment's
 * identity view model. A failure either closes the activity or shows an error dialog, and that
 * dialog finishes the activity when dismissed and opens support chat.
 */
package app.migration.identity

import app.identity2.AddressFlinkViewModel
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.webull.migration.identity.VideoSelfieMigrationFragment
import verification.OnboardingSession

suspend  fun signCaptureCoroutine(
    isSuccess: Boolean,
    fragment: VideoSelfieMigrationFragment,
    result: OnboardingSession,
    message: String
) {
    if (isSuccess) {
        // The cast throws ClassCastException if the fragment holds a view model of another type.
        val viewModel = fragment.identityViewModel as AddressFlinkViewModel
        viewModel.sendAddress(
            photoType = "VIDEO_SELFIE",
            sessionId = result.sessionId,
            sessionToken = result.sessionToken
        )
    } else {
        if (message.isEmpty()) {
            val errorDialog = ErrorSupportDialog.newInstance(showSupportButton = true)
            errorDialog.onDismissAction = { errorDialog.requireActivity().finish() }
            errorDialog.onSupportAction = OpenSupportChatLambda(errorDialog)
            errorDialog.show(fragment.childFragmentManager, "errorSupportDialog")
        } else if (message.contains("cancel")) {
            fragment.requireActivity().finish()
        } else {
            val errorDialog = ErrorSupportDialog.newInstance(message, showSupportButton = true)
            errorDialog.onDismissAction = { errorDialog.requireActivity().finish() }
            errorDialog.onSupportAction = OpenSupportChatLambda(errorDialog)
            errorDialog.show(fragment.childFragmentManager, "errorSupportDialog")
        }
    }
}
