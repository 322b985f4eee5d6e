/*
 * Runs the same onboarding step request as getOnBoardingStepCoroutine but posts the step to
 * stepStatus, leaving onBoardingStep untouched; failures go to loadState as an error.
 */
package app.identity2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import app.extensions.orZero

suspend fun getValidStepCoroutine(viewModel: ShowContractViewModel) {

    when (val data = viewModel.onBoardingStepUseCase.getOnBoardingStep()) {
        is Outcome.Error -> {
            // Update the LiveData with the error message
            viewModel.loadState.setValue(ConsumableValue(UiState2.Error(data.message, true)))

        }
        is Outcome.Success -> {
            viewModel.stepStatus.setValue( data.data.step.orZero())

        }

        else -> {}

    }
}
