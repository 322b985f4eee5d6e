/*
 * Uploads document images through the data source and publishes Loading as a consumable UI event.
 * It then publishes Error or Empty, plus a FormResult for the screen's handler. On success it sets
 * the view model's pending flag from the returned flow type. Outcomes other than Success or Error
 * leave Loading in place.
 */
package app.identity2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.delay

suspend fun incodeDocsUpdateCoroutine( viewModel: AddressFlinkViewModel,
                                       type: String,
                                       frontDni: String,
                                       reverseDni: String) {

    viewModel.uiState.value = ConsumableValue(UiState2.Loading())

    // These two types wait 2.5 seconds before the upload; delay suspends without blocking the
    // thread.
    if(type == "VIDEO_SELFIE" || type == "PROOF_OF_ADDRESS"){
        delay(2500)
    }
    val result = viewModel.dataSource.resource.updateIncodeDocs(type, frontDni, reverseDni)

    when (result) {
        is Outcome.Error     -> {
            viewModel.uiState.value = ConsumableValue(UiState2.Error(result.message, true))

            // The message goes to both the UI state and resultState, so the error display and the
            // failure handler both receive it.
            viewModel.resultState.value = FormResult.OnFailValidation(result.message)
        }

        is Outcome.Success -> {
            viewModel.uiState.value = ConsumableValue(UiState2.Empty)

            // pending becomes true only for the two POA flow type ids; any other flow type sets it
            // false.
            viewModel.pending = result.data.flowType == FlowTypeAccount.WEBULL_CONFIRM_POA.id
                || result.data.flowType == FlowTypeAccount.WEBULL_POA.id

            viewModel.resultState.value = FormResult.OnSuccessUnit
        }

        else -> {}
    }
}
