/*
 * Loads the current address for BeneficiaryAddressViewModel. ScreenLoading.setLoading is given
 * uiState before the request. Success then sets uiState to Empty and fills addressData, Error sets
 * uiState to an error, and uiState is not reset afterwards.
 */
package app.presentation.account

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

internal suspend fun getAddressCoroutine(viewModel: BeneficiaryAddressViewModel) {
    ScreenLoading.setLoading(0, viewModel.uiState)
    when (val outcome = viewModel.addressRepository.repository.getCurrentAddress()) {
        is Outcome.Success -> {
            viewModel.uiState.value = UiState2.Empty
            viewModel.addressData.value = outcome.data
        }
        is Outcome.Error -> viewModel.uiState.value = UiState2.Error(outcome.message, true)
        else -> Unit
    }
}
