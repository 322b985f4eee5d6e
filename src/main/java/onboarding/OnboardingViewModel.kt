package onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zennetra.android_app.utils.UiState

/**
 * State of the onboarding screen: the check of whether registration is open (registryState:
 * Loading, then Empty, or Error when it is blocked) and its answer (registryEnabled).
 */
class OnboardingViewModel : ViewModel() {

    val registryState = MutableLiveData<UiState>()

    val registryEnabled = MutableLiveData<Boolean>()
}
