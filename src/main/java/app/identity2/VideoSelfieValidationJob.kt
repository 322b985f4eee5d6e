package app.identity2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.CoroutineScope

/**
 * Has the server validate the recorded video selfie of the interview. outcomeLiveData shows the
 * request; stepLiveData gets OnSuccessUnit on success or OnFailValidation with the message on an
 * error.
 */
class VideoSelfieValidationJob(
    private val viewModel: IdentityFormViewModel,
    private val interviewId: String?,
    private val token: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.outcomeLiveData.setValue(UiState2.Loading(0))
        when (val result = viewModel.sendConferenceValidationUseCase.sendConferenceValidation(
            interviewId.orEmpty(),
            token.orEmpty()
        )) {
            is Outcome.Success -> {
                viewModel.outcomeLiveData.setValue(UiState2.Empty)
                viewModel.stepLiveData.setValue(FormResult.OnSuccessUnit)
            }

            is Outcome.Error -> {
                viewModel.outcomeLiveData.setValue(UiState2.Error(result.message, true))
                viewModel.stepLiveData.setValue(FormResult.OnFailValidation(result.message))
            }

            else -> {}
        }
    }
}
