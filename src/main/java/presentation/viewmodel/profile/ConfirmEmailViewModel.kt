package presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.CardHolder
import app.domain.usecase.ServiceAppPair
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import kotlinx.coroutines.launch
import com.zennetra.android_app.utils.TypedUiState
import com.zennetra.android_app.utils.UiState2 as UiState

/**
 * Only repository2 is stored; repository is an unstored constructor parameter.
 */
class ConfirmEmailViewModel(
    repository: CardHolder,
    val repository2: ServiceAppPair
) : BaseViewModel() {

    val statusLiveData = MutableLiveData<UiState>()

    private val userService = repository.repository

    /**
     * The state of the last code check: Loading, then Empty when accepted or Error. Typed by the
     * open state interface, as the screen handles just those three.
     */
    val confirmStatusLiveData = MutableLiveData<TypedUiState<Nothing>>()

    /** Sends a fresh confirmation code to the user's email; the result goes to statusLiveData. */
    fun sendEmail() = requestCode(null)

    /** Checks the code the user typed; the result goes to confirmStatusLiveData. */
    fun confirm(code: String) {
        confirmStatusLiveData.value = UiState.Loading()
        viewModelScope.launch {
            confirmStatusLiveData.value = when (val result = userService.sendVerificationCode(code)) {
                is Outcome.Error -> UiState.Error(result.message, true)
                else -> UiState.Empty
            }
        }
    }

    /**
     * Sends a fresh confirmation code to email, the address the screen was opened with; without
     * one, to the user's own email. The result goes to statusLiveData.
     */
    fun requestCode(email: String?) {
        statusLiveData.value = UiState.Loading()
        viewModelScope.launch {
            val target = email ?: (userService.getUserEmail() as? Outcome.Success)?.data.orEmpty()
            statusLiveData.value = when (val result = repository2.sendEmailCode(target)) {
                is Outcome.Error -> UiState.Error(result.message, true)
                else -> UiState.Empty
            }
        }
    }
}
