package app.identity2

import app.domain.models.SendIneUseCase
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.viewmodel.identity.IdentityViewModel
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import org.koin.java.KoinJavaComponent

/**
 * The INE captured in the identity tutorial's session, sent as [sendIneCoroutine] sends it for the
 * address flow: stateEvents shows the request, and resultState gets OnSuccessUnit or
 * OnFailValidation with the message. The session token and interview id are sent as given (an
 * empty string when missing). The use case comes from the app's Koin graph.
 */
suspend fun sendIneCoroutine(viewModel: IdentityViewModel, token: String?, interviewId: String?) {
    val useCase = KoinJavaComponent.get<SendIneUseCase>(SendIneUseCase::class.java)
    viewModel.stateEvents.value = ConsumableValue(UiState2.Loading())
    when (val result = useCase.sendIne(token.orEmpty(), interviewId.orEmpty())) {
        is Outcome.Error -> {
            viewModel.stateEvents.value = ConsumableValue(UiState2.Error(result.message, true))
            viewModel.resultState.value = FormResult.OnFailValidation(result.message)
        }

        is Outcome.Success -> {
            viewModel.stateEvents.value = ConsumableValue(UiState2.Empty)
            viewModel.resultState.value = FormResult.OnSuccessUnit
        }

        else -> {}
    }
}
