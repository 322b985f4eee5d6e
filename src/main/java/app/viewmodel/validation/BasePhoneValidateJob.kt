/*
 * Runs inside a coroutine to ask the subclass's requestCode for a verification code, reports the
 * outcome on loadState and stores any returned delay in retryDelay.
 */
package app.viewmodel.validation

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.utils.UiState2

suspend fun BasePhoneViewModel.validatePhone(
    phone: Outcome<String>,
    country: PhoneCountry,
    type: VerificationType
) {
    app.viewmodel.ScreenLoading.setLoading(0, loadState)
    // phone must already be an Outcome.Success; any other Outcome fails this cast with
    // ClassCastException before requestCode runs.
    val countryCode = (phone as Outcome.Success).data
    when (val code = requestCode(countryCode, country, type)) {
        is Outcome.Completed -> loadState.value = UiState2.Empty
        is Outcome.Success -> {
            loadState.value = UiState2.Empty
            retryDelay.value = code.data
        }
        is Outcome.Error -> loadState.value = UiState2.Error(code.message, true)
    }
}
