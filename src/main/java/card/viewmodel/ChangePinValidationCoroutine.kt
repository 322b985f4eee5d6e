/*
 * Validates a PIN for ChangePinViewModel: it sets the owner's loadState to loading, calls
 * validatePin, then sets Empty on Completed or the error message on Error.
 */
package card.viewmodel

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState

class ChangePinValidationCoroutine(
    private val owner: ChangePinViewModel,
    val pin: String,
    val confirmPin: String
){
        suspend fun run() {
            ScreenLoading.setLoading(0, owner.loadState)
            val result = owner.pinValidator.repository.validatePin(pin)
            // Success changes nothing, so loadState keeps its loading value.
            when (result) {
                is Outcome.Completed -> owner.loadState.value =
                    UiState.Empty

                is Outcome.Error -> owner.loadState.value =
                    UiState.Error(result.message, true)

                is Outcome.Success -> {}
            }
        }
}
