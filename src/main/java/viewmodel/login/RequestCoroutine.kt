/*
 * Sends the forgot-password request: checks the entered email locally, calls the service only if
 * it passes, and maps the outcome onto the view model's state.
 */
package viewmodel.login

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import app.domain.usecase.EmailValidator

class RequestCoroutine(private val viewModel: ForgotPasswordViewModel) {
    suspend operator fun invoke() {
        val emailText = viewModel.emailInput.value ?: ""
        // Validate locally
        val validation = EmailValidator.validate(emailText)
        // A local error skips the service call and takes the same Error path.
        val result = if (validation is Outcome.Error) {
            validation
        } else {
            viewModel.repository.service.submitEmail(emailText)
        }

        when (result) {
            is Outcome.Completed -> viewModel.loadState.value = UiState2.Empty
            is Outcome.Error -> {
                // Only FORMAT errors are copied to errorMessage; other errors change loadState
                // alone.
                if (result.type == Outcome.Error.Type.FORMAT) {
                    viewModel.loadState.value = UiState2.Error(result.message, false)
                    viewModel.errorMessage.value = result.message
                } else {
                    viewModel.loadState.value = UiState2.Error(result.message, true)
                }
            }
            else -> {}
        }
        // Cleared after each request, whatever its outcome.
        viewModel.loadState.value = null
    }
}
