/*
 * Sends an address through the address use case and maps the reply onto loadState and resultState
 * of ProofAddressViewModel. A success is split by the returned status into a manual or a regular
 * proof result.
 */
package app.identity2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.utils.UiState2

suspend fun sendAddressCoroutine(viewModel: ProofAddressViewModel, address: String) {
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
    when (val data = viewModel.addressUseCase.sendAddressInCode(address)) {
        is Outcome.Error -> {
            // Update the LiveData with the error message
            viewModel.loadState.setValue(UiState2.Error(data.message, true))
            viewModel.resultState.setValue(FormResult.OnFailProof(data.message))
        }
        is Outcome.Success -> {
            viewModel.loadState.setValue(UiState2.Empty)


            when (data.data) {
                // The returned data is compared with the manual proof step's status; any other
                // value counts as a regular success.
                OnBoardingStatusSyleno.ProofAddressManualStep.status -> {
                    viewModel.resultState.setValue(FormResult.OnSuccessManualProof)
                }
                else -> {
                    viewModel.resultState.setValue(FormResult.OnSuccessProof)
                }
            }

        }

        else -> {}


    }
}
