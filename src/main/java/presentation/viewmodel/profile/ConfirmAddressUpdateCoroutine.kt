/*
 * Saves an edited address: run marks loadState as loading, calls updateAddress on the validator's
 * resource and sets Error or Empty; any other outcome leaves loadState as setLoading left it, and
 * the state is not reset to null afterwards.
 */
package presentation.viewmodel.profile

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.utils.UiState2 as UiState

class ConfirmAddressUpdateCoroutine(
    private val viewModel: ConfirmAddressViewModel,
    private val address: Address
) {

    suspend fun run() {
        ScreenLoading.setLoading(0, viewModel.loadState)

        val outcome = viewModel.validator.getResource().updateAddress(address)
        when (outcome) {
            is Outcome.Error -> {
                viewModel.loadState.value = UiState.Error(outcome.message, true)
            }
            is Outcome.Success -> {
                viewModel.loadState.value = UiState.Empty
            }
            else -> {}
        }
    }
}
