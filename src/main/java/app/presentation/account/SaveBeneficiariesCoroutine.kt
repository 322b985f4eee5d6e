/*
 * Saves beneficiaries through one of two services picked by changeService. False calls
 * primaryBeneficiaryService's saveBeneficiaries and true calls secondaryBeneficiaryService's
 * importBeneficiaries. Either way loadState carries the outcome and is then reset to null.
 */
package app.presentation.account

import com.zennetra.android_app.data.utils.api.request.syleno.BeneficiariesRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

internal suspend fun saveBeneficiariesCoroutine(
    viewModel: AccountBeneficiariesViewModel,
    changeService: Boolean,
    parameters: BeneficiariesRequest
) {
    val outcome = when (changeService) {
        false -> viewModel.primaryBeneficiaryService.app.saveBeneficiaries(parameters)
        else -> viewModel.secondaryBeneficiaryService.app.importBeneficiaries(parameters)
    }
    when (outcome) {
        is Outcome.Completed -> {
            viewModel.loadState.value = UiState2.Empty
            // postValue is queued to the main thread. Run on the main thread, observers therefore
            // see loadState Empty and then null before saveResult becomes Empty.
            viewModel.saveResult.postValue(UiState2.Empty)
        }
        is Outcome.Error -> viewModel.loadState.value = UiState2.Error(outcome.message, true)
        else -> Unit
    }
    viewModel.loadState.value = null
}
