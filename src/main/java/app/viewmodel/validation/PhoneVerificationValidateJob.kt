/*
 * Submits an entered code through the subclass's submitCode and maps its outcome onto loadState.
 */
package app.viewmodel.validation

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

fun BasePhoneVerificationViewModel.runValidate(
    type: Int,
    otp: Outcome<String>,
    countryCode: String,
    countryIso: String,
    phone: String
) {
    // Set before launch so observers see loading at once.
    loadState.value = UiState2.Loading(0)
    viewModelScope.launch {
        // otp must be an Outcome.Success, or the cast throws inside the coroutine and loadState
        // stays at Loading.
        when (val code = submitCode(type, (otp as Outcome.Success).data, countryCode, countryIso, phone)) {
            is Outcome.Completed, is Outcome.Success -> loadState.value = UiState2.Empty
            is Outcome.Error -> loadState.value = UiState2.Error(code.message, true)
            else -> {}
        }
    }
}
