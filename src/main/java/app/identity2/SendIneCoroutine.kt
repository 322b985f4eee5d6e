/*
 * Sends ineFront and inverse through the address use case and publishes Loading, then Empty or an
 * Error with its message. It also sets a FormResult for the screen. Any outcome other than Success
 * or Error leaves Loading showing and resultState unchanged.
 */
package app.identity2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

suspend fun sendIneCoroutine(
    viewModel: AddressFlinkViewModel,
    ineFront: String,
    inverse: String
) {
    viewModel.uiState.value = ConsumableValue(UiState2.Loading())

    when (val result = viewModel.addressUseCase.sendIne(ineFront, inverse)) {
        is Outcome.Error -> {
            viewModel.uiState.value = ConsumableValue(UiState2.Error(result.message, true))
            viewModel.resultState.value = FormResult.OnFailValidation(result.message)
        }

        is Outcome.Success -> {
            viewModel.uiState.value = ConsumableValue(UiState2.Empty)
            viewModel.resultState.value = FormResult.OnSuccessUnit
        }

        else -> {}
    }
}
