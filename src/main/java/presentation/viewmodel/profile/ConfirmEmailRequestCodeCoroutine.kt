/*
 * Sends an email confirmation code: run shows loading on statusLiveData, fails at once when no
 * email was given, otherwise calls sendEmailCode with the app id as text, then publishes Empty for
 * Completed or Error for a failure and resets the state to null.
 */
package presentation.viewmodel.profile

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2 as UiState

class ConfirmEmailRequestCodeCoroutine(
    private val viewModel: ConfirmEmailViewModel,
    private val email: String?
) {

    suspend fun run() {
        ScreenLoading.setLoading(0, viewModel.statusLiveData)

        val repository = viewModel.repository2
        val outcome = if (email == null) {
            Outcome.Error(App.getString(R.string.missed_email_data_error))
        } else {
            val customerId = repository.getGlobal().appId().value.toString()
            repository.getService().sendEmailCode(customerId, email)
        }
        // A Success outcome falls into the else branch and publishes nothing before the reset.
        when (outcome) {
            is Outcome.Completed -> {
                viewModel.statusLiveData.value = UiState.Empty
            }
            is Outcome.Error -> {
                viewModel.statusLiveData.value = UiState.Error(outcome.message, true)
            }
            else -> {}
        }
        viewModel.statusLiveData.value = null
    }
}
