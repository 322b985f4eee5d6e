package registry

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.UiState2
import interactor.EmailChecker
import interactor.EmailValidator
import interactor.RegistrationInteractor
import kotlinx.coroutines.Job
import app.viewmodel.BaseViewModel2

/**
 * Registration screen state. PersonalDataSubmitAction reads registrationInteractor from here and
 * writes validationResults and screenState.
 */
class RegistrationViewModel(
    val registrationInteractor: RegistrationInteractor,
    val emailChecker: EmailChecker,
    val emailValidator: EmailValidator
) : BaseViewModel2() {

    var job: Job? = null

    // Used to present the validation results in the UI.
    val validationResults = MutableLiveData<List<Triple<Int, Boolean, String>>>()

    val isBirthdayValid = MutableLiveData<Boolean>()

    val isSubmitEnabled = MutableLiveData<Boolean>()

    val uiState = MutableLiveData<UiState2>()

    val isRegistered = MutableLiveData<Boolean>()

    /** The state of submitting the personal data (PersonalDataSubmitAction). */
    val screenState = MutableLiveData<UiState2>()

}
