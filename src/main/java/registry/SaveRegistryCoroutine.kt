/*
 * Finishes the password step: it marks screenState as loading, stores the password and email, then
 * runs the registration use case. On Success the state clears and the returned RegistryAction is
 * published; on Error the message goes to screenState.
 */
package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.registry.RegistryAction
import com.zennetra.android_app.utils.UiState2

class SaveRegistryCoroutine(
    private val state: RegistryPasswordViewModel,
    val password: String,
    val email: String
) {
    suspend fun run() {
        app.viewmodel.ScreenLoading.setLoading(0, state.screenState)
        state.passwordUseCase.store.savePassword(password)
        state.registryUseCase.store.saveEmail(email)
        when (val result = state.personalDataUseCase.execute()) {
            is Outcome.Success<*> -> {
                state.screenState.value = UiState2.Empty
                state.registryAction.value = result.value as RegistryAction?
            }
            is Outcome.Error -> {
                state.screenState.value = UiState2.Error(result.message, true)
            }
            else -> { }
        }
    }
}
