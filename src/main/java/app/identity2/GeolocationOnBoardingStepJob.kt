/*
 * Reads the onboarding step after the geolocation consent, in two forms tied to
 * GeolocationViewModel. The extension writes the step, converted to Int, into consentStatus and
 * sends errors to loadState. The job class makes the same request but writes the unconverted step
 * to stepperState and sends errors to stepperEvents.
 */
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
                        // The cast throws ClassCastException if the payload is not a StepFlowUser.
                        consentStatus.setValue(
                            NumberFormatter.toIntValue((response.data as StepFlowUser).step))
                    }

                    is Outcome.Error -> {
                        loadState.setValue(ConsumableValue(UiState.Error(response.message, true)))
                    }

                    else -> {}
                }

}

/**
 * Run once the consent was accepted: reads the step the server moved the user to and hands it to
 * the screen through stepperState; an error goes to stepperEvents.
 */
class GeolocationOnBoardingStepJob(
    private val viewModel: GeolocationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Because the class is a suspend (CoroutineScope) -> Unit, an instance can be passed straight
     * to launch. The completion argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (val response = viewModel.geolocationUseCase.getOnBoardingStep()) {
            is Outcome.Success -> viewModel.stepperState.setValue(response.data.step)
            is Outcome.Error -> viewModel.stepperEvents.setValue(ConsumableValue(UiState.Error(response.message, true)))
            else -> {}
        }
    }
}
