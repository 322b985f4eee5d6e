/*
 * Fetches the current onboarding step for ShowContractViewModel and posts it to onBoardingStep on
 * success, or an error to loadState on failure; loadState is never set to Loading here.
 */
package app.identity2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import app.extensions.orZero

suspend fun getOnBoardingStepCoroutine(viewModel: ShowContractViewModel) {

    when (val data = viewModel.onBoardingStepUseCase.getOnBoardingStep()) {
        is Outcome.Error -> {
            // Update the LiveData with the error message
            viewModel.loadState.setValue(ConsumableValue(UiState2.Error(data.message, true)))

        }
        is Outcome.Success -> {
                // A null step is posted as 0 through orZero.
                viewModel.onBoardingStep.setValue( data.data.step.orZero())

        }

        else -> {}

    }
}
