package app.identity2

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.models.GetOnBoardingStepUseCase
import app.identity.OnboardingRepositoryHolder
import com.zennetra.android_app.data.utils.api.request.syleno.ConsentGeolocationRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Geolocation consent of the onboarding: sends the user's location with the consent, then reads
 * the onboarding step the server moved the user to.
 */
class GeolocationViewModel(
    val geolocationUseCase: GetOnBoardingStepUseCase,
    val repositoryHolder: OnboardingRepositoryHolder
) : ViewModel() {

    /** Errors of reading the step, each delivered once. */
    val loadState = MutableLiveData<ConsumableValue<UiState>>()

    /** The onboarding step read by getOnBoardingStep. */
    val consentStatus = MutableLiveData<Int>()

    /** Loading while the consent is sent, then Idle when it was accepted or Error. */
    val stepperEvents = MutableLiveData<ConsumableValue<UiState2>>()

    /** The same events under the name the migration screen reads. */
    val stepEvent: MutableLiveData<ConsumableValue<UiState2>>
        get() = stepperEvents

    /** The onboarding step to continue with. */
    val stepperState = MutableLiveData<Int>()

    fun sendConsentGeolocation(latitude: String, longitude: String) {
        viewModelScope.launch {
            stepperEvents.value = ConsumableValue(UiState2.Loading(0))
            val request = ConsentGeolocationRequest(
                consent = true,
                soDevice = "Android ${Build.VERSION.RELEASE}",
                modelDevice = Build.MODEL ?: "",
                latitude = latitude,
                longitude = longitude
            )
            when (val result = repositoryHolder.repository.submitGeolocationConsent(request)) {
                is Outcome.Error -> stepperEvents.value = ConsumableValue(UiState2.Error(result.message, true))
                else -> stepperEvents.value = ConsumableValue(UiState2.Idle)
            }
        }
    }

    /** Reads the current onboarding step and hands it to the screen through stepperState. */
    fun completeNextStep() {
        viewModelScope.launch {
            when (val result = geolocationUseCase.getOnBoardingStep()) {
                is Outcome.Success -> stepperState.value = result.data.step
                is Outcome.Error -> stepperEvents.value = ConsumableValue(UiState2.Error(result.message, true))
                else -> {}
            }
        }
    }
}
