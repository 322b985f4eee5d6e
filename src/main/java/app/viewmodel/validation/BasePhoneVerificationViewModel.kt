/*
 * Base view model for the code-entry step. requestNewCode asks the repository behind
 * verificationApi for a fresh code, then publishes the result on state and the delay on
 * retryDelay. Subclasses supply submitCode, which runValidate drives against loadState. The two
 * aliases return these same LiveData objects.
 */
package app.viewmodel.validation

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.utils.UiState2
import verification.VerificationApi
import verification.VerificationRepository
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

abstract class BasePhoneVerificationViewModel(
    val verificationRepository: VerificationRepository,
    val verificationApi: VerificationApi
) : BaseViewModel2() {

    val state = MutableLiveData<UiState2?>()
    val retryDelay = MutableLiveData<Int>()

    @SuppressLint("NullSafeMutableLiveData")
    fun requestNewCode(
        countryCode: String,
        countryIso: String,
        phone: String,
        type: VerificationType
    ) {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, state)
            when (val result = verificationApi.repository.requestNewCode(countryCode, countryIso, phone, type)) {
                is Outcome.Success -> {
                    state.value = UiState2.Empty
                    retryDelay.value = result.data
                }
                is Outcome.Error -> state.value = UiState2.Error(result.message, true)
                else -> {}
            }
            // Reset after the outcome is published, so current observers get the result once and a
            // later observer receives null rather than a stale result; this is why state is
            // nullable.
            state.value = null
        }
    }

    abstract suspend fun submitCode(
        type: Int,
        code: String,
        token: String,
        countryIso: String,
        phoneNumber: String
    ): Outcome<*>

    /** [state] under the name the verification screen observes for the code request. */
    val requestCodeResult: MutableLiveData<UiState2?>
        get() = state

    /** [loadState] under the name the verification screen observes for the code check. */
    val submitResult: MutableLiveData<UiState2?>
        get() = loadState
}
