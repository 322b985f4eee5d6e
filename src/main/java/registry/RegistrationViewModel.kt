package registry

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.utils.UiState2
import interactor.EmailChecker
import interactor.EmailValidator
import interactor.RegistrationInteractor
import kotlinx.coroutines.Job
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.DateUtils2
import java.text.SimpleDateFormat
import java.util.Locale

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

    /** [job] under the name the name screen keeps its running email check in. */
    var emailJob: Job?
        get() = job
        set(value) { job = value }

    /** [screenState] under the name the name screen observes the submission by. */
    val registerState: MutableLiveData<UiState2>
        get() = screenState

    /**
     * Checks the typed email: [isRegistered] says whether anything is typed, a format check sets
     * [isBirthdayValid] (the flag the name screen reads for the email field), and a well-formed
     * address is then checked for availability, which sets [isSubmitEnabled] and ends [uiState] in
     * Empty or in the server's error. The text is lowercased with Locale.ROOT for both checks.
     */
    suspend fun validateEmail(email: CharSequence?) {
        isRegistered.value = email.toString().isNotEmpty()
        val text = email.toString().lowercase(Locale.ROOT)
        val format = emailValidator.validate(text)
        if (format !is Outcome.Success) return
        isBirthdayValid.value = format.value as Boolean?
        if (format.value == true) {
            uiState.value = UiState2.Loading(0)
            when (val result = emailChecker.repository.checkEmail(text)) {
                is Outcome.Completed -> {
                    isSubmitEnabled.value = true
                    uiState.value = UiState2.Empty
                }
                is Outcome.Error -> {
                    isSubmitEnabled.value = false
                    uiState.value = UiState2.Error(result.message, true)
                }
                else -> {}
            }
        }
    }

    /**
     * Submits the personal data through [PersonalDataSubmitAction]. The fields are numbered in
     * form order (first, middle and last name, email, birthday); the birthday comes as
     * Date.toString() text and is handed on in the expanded form the action parses.
     */
    fun getBirthNextPerson(email: String, fields: Map<String, String>) {
        val birthDay = fields["birthDay"].orEmpty()
        val expanded = try {
            DateUtils2.formatExpanded(SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(birthDay)!!)
        } catch (e: Exception) {
            birthDay
        }
        screenState.value = UiState2.Loading(0)
        PersonalDataSubmitAction(
            this,
            0 to fields["firstName"].orEmpty(),
            1 to fields["middleName"].orEmpty(),
            2 to fields["lastName"].orEmpty(),
            3 to email,
            4 to expanded,
            fields["americanNSS"].orEmpty()
        ).invoke()
    }

}
