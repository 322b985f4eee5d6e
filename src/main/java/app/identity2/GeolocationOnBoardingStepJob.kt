package app.identity2

import app.util.NumberFormatter
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.StepFlowUser
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState

//Geolocation

 internal suspend fun GeolocationViewModel.getOnBoardingStep() {

                when (val response = geolocationUseCase.getOnBoardingStep()) {
                    is Outcome.Success -> {
                        // The cast throws if the result data is not a StepFlowUser; the step is
                        // converted to an Int before consentStatus is set.
                        consentStatus.setValue(
                            NumberFormatter.toIntValue((response.data as StepFlowUser).step))
                    }

                    is Outcome.Error -> {
                        // Errors go to loadState wrapped in a ConsumableValue, while consentStatus
                        // keeps its last value.
                        loadState.setValue(ConsumableValue(UiState.Error(response.message, true)))
                    }

                    else -> {}
                }

}
