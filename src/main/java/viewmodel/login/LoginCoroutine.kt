/*
 * Runs the login request for LoginViewModel and maps its outcome onto the view model's load state
 * and loginAction.
 */
package viewmodel.login

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val credentials: Outcome<String>,
    private val password: String?,
    private val rememberMe: Boolean,
    private val reason: String?,
    private val qrToken: String?,
    private val saveSession: Boolean
) {
    suspend operator fun invoke() {
        ScreenLoading.setLoading(0, viewModel.loadState)

        // The cast needs a Success; login only creates this class after validation yields one.
        val resented = viewModel.authRepository.invoke(
            (credentials as Outcome.Success).data,
            password,
            rememberMe,
            reason,
            qrToken,
            saveSession
        )

        // Success posts Empty and the returned action; Error posts its message; other outcomes
        // post nothing.
        when (resented) {
            is Outcome.Success -> {
                viewModel.loadState.value = UiState2.Empty
                viewModel.loginAction.value = resented.value
            }

            is Outcome.Error -> {
                viewModel.loadState.value =
                    UiState2.Error(resented.message, true)

            }

            else -> {}
        }

        // Reset after each request, whatever its outcome.
        viewModel.loadState.value = null
    }
}
