/*
 * A callable action that submits consent for the stored user and posts the outcome into the view
 * model's consentResult. It reads the email and session token, then builds a consent request
 * marked true for the android platform. It runs in the view model's scope, so it is cancelled when
 * the view model is cleared.
 */
package app.identity2

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.R
import com.zennetra.android_app.data.utils.api.request.syleno.ConcentRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

class SendConcentAction(val viewModel: ConcentViewModel): () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            val result = viewModel.useCaseBundle.run {
                // A missing email or token returns the default error without calling the
                // repository.
                service.getUserEmail().value?.let { email ->
                    service.getSessionToken().value?.let { token ->
                        repository.submitConsent(
                            ConcentRequest(
                                true,
                                "android",
                                token,
                                email
                            )
                        )
                    } ?: Outcome.Error(App.getString(R.string.error_message_default))
                } ?: Outcome.Error(App.getString(R.string.error_message_default))
            }

            // Only Completed counts as success here. Other outcome types leave consentResult
            // unchanged before the reset below.
            when (result) {
                is Outcome.Completed -> {
                    viewModel.consentResult.value = UiState2.Empty
                }

                is Outcome.Error -> {
                    viewModel.consentResult.value = UiState2.Error(result.message, true)
                }

                else -> {}
            }
            // Reset at once when active observers have received the result, so a later observer never
            // replays a stale outcome.
            if (viewModel.consentResult.hasActiveObservers()) viewModel.consentResult.value = null
        }
    }
}
