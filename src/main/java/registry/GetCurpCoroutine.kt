package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

/**
 * Proporciona las instrucciones correspondientes a la rutina de buscar el código CURP del usuario
 */
class GetCurpCoroutine(private val viewModel: RegistryCountryViewModel) {

    /**
     * Solicita la CURP a [RegistryCountryViewModel.curpRepository] y la asigna a
     * [RegistryCountryViewModel.curpData]; los errores se publican en
     * [RegistryCountryViewModel.curpState], que al final se limpia
     */
    suspend fun run() {
        // No Loading state is published before the request. Only a failure produces a visible
        // curpState.
        when (val result = viewModel.curpRepository.searchCurp()) {
            is Outcome.Success -> {
                viewModel.curpData.value = ConsumableValue(result.data)
            }
            is Outcome.Error -> {
                viewModel.curpState.value = UiState2.Error(result.message, true)
            }
            else -> {}
        }
        // Cleared after any outcome so a stored Error is not redelivered to later observers of
        // curpState.
        viewModel.curpState.value = null
    }

}
