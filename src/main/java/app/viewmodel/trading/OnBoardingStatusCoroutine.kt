/*
 * Fetches the user's onboarding status, using the last name held by the user service. Each result
 * is wrapped in ConsumableValue and posted to messageState and onBoardingStatus.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

internal class OnBoardingStatusCoroutine(private val viewModel: WelcomeTradingViewModel) {

    suspend operator fun invoke() {
        val dataResponse = try {
            val useCase = viewModel.getStatusUseCase
            // Without a last name value the request is skipped, and a fixed error message becomes
            // the outcome.
            useCase.userService.getLastName().value?.let {
                useCase.userService.getOnBoardingStatus(it)
            } ?: Outcome.Error("No se puede consultar la información")
        } catch (e: Throwable) {
            // A thrown exception ends the call here, so onBoardingStatus is not posted.
            viewModel.messageState.postValue(ConsumableValue(UiState2.Error(e.localizedMessage ?: "", true)))
            return
        }
        when (dataResponse) {
            is Outcome.Success -> {
                viewModel.messageState.postValue(ConsumableValue(UiState2.Empty))
                viewModel.onBoardingStatus.postValue(ConsumableValue(dataResponse.data))
            }
            is Outcome.Error -> viewModel.messageState.postValue(ConsumableValue(UiState2.Error(dataResponse.message, true)))
            else -> {}
        }
    }
}
