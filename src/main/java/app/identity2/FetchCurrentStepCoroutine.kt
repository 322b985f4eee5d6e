/*
 * Reads the onboarding step and stores its flow type, converted to an Int, in stepState; any other
 * outcome leaves stepState unchanged.
 */
package app.identity2

import app.utils.toIntValue
import com.zennetra.android_app.domain.entities.Outcome

suspend fun fetchCurrentStepCoroutine(viewModel: AddressFlinkViewModel ) {
    when (val result = viewModel.repository.getOnBoardingStep()) {
        is Outcome.Success -> {
            viewModel.stepState.value = result.data.flowType.toIntValue()
        }
        else -> {}
    }
}
