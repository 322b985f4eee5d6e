package identity.signature

import androidx.lifecycle.viewModelScope
import app.identity2.FormResult
import app.identity2.IdentityFormViewModel
import app.identity2.VideoSelfieValidationJob
import com.zennetra.android_app.presentation.ui.identity.videoselfie.VideoSelfieIdentityFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import verification.OnboardingSession

/**
 * Receives the result of the video selfie session of [fragment]. A finished session is sent to
 * the server for validation; a failed one is reported as OnFailValidation with its message. A
 * session the user cancelled reports nothing, so the user stays on the screen.
 */
class SignatureResultHandler(
    private val fragment: VideoSelfieIdentityFragment
) : (OnboardingSession, Boolean, String) -> Unit {
    override fun invoke(session: OnboardingSession, success: Boolean, msgError: String) {
        // The fragment's own view model: the same instance from its view model store.
        val viewModel = fragment.getViewModel<IdentityFormViewModel>()
        if (success) {
            viewModel.viewModelScope.launch(
                block = VideoSelfieValidationJob(viewModel, session.interviewId, session.token)
            )
        } else if (!msgError.contains("cancel", true)) {
            viewModel.stepLiveData.value = FormResult.OnFailValidation(msgError)
        }
    }
}
