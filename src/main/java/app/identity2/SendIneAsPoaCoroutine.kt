/*
 * Submits an address to the step use case with the fixed string "ine_as_poa" as second argument.
 * loadState goes Loading, then Error or Empty, and resultState gets OnFailProof with the message
 * or OnSuccessProof.
 */
package app.identity2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun sendIneAsPoaCoroutine(viewModel: ProofAddressViewModel, address: String) {
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
    when (val data = viewModel.stepUseCase.sendIneAsPoa(address, "ine_as_poa")) {
        is Outcome.Error -> {
            // Update the LiveData with the error message
            viewModel.loadState.setValue(UiState2.Error(data.message, true))
            viewModel.resultState.setValue(FormResult.OnFailProof(data.message))
        }
        is Outcome.Success -> {
            viewModel.loadState.setValue(UiState2.Empty)

            viewModel.resultState.setValue(FormResult.OnSuccessProof)
        }

        else -> {}


    }
}
