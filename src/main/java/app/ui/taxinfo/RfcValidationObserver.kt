/*
 * Observer that ignores the incoming text, runs the validation repository's validate() and turns
 * the result into the view model's uiState.
 */
package app.ui.taxinfo

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.ui.identity.rfc.TaxInformationActivity
import com.zennetra.android_app.utils.UiState2

class RfcValidationObserver(private val activity: TaxInformationActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        val viewModel = activity.viewModel
        val result = viewModel.validationUseCase.repository.validate()
        val uiState = viewModel.uiState
        // Any outcome other than Completed or Error leaves uiState unchanged.
        if (result is Outcome.Completed) {
            uiState.value = UiState2.Success
        } else if (result is Outcome.Error) {
            uiState.value = UiState2.Error(result.message, true)
        }
    }
}
