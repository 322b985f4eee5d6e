package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

/**
 * Representa la respuesta a las instrucciones ejecutadas al intentar validar el dato provisto por
 * el usuario durante el proceso de registro
 */
class ValidateIdCoroutine(private val viewModel: RegistryIdViewModel, private val value: String) {

    /**
     * Valida el valor ingresado mediante [RegistryIdViewModel.idRepository]; los errores de formato
     * se publican además en [RegistryIdViewModel.idError]
     */
    suspend fun run() {
        // No Loading state is set before the request. Only the final Empty or Error is published.
        when (val response = viewModel.idRepository.saveIdentityId(value)) {
            is Outcome.Completed -> {
                viewModel.loadState.value = UiState2.Empty
            }
            is Outcome.Error -> {
                // Format errors are published with false as the second argument and also go to
                // idError for the field. Other errors use true and leave idError unchanged.
                if (response.type == Outcome.Error.Type.FORMAT) {
                    viewModel.loadState.value = UiState2.Error(response.message, false)
                    viewModel.idError.value = response.message
                } else viewModel.loadState.value = UiState2.Error(response.message, true)
            }
            else -> {}
        }
        // The reset runs after every outcome so the result is not redelivered to later observers.
        viewModel.loadState.value = null
    }

}
