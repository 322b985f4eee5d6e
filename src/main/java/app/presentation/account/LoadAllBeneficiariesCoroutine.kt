/*
 * Runs the load behind loadAllBeneficiaries, sending Success data to beneficiaryListLiveData and
 * the outcome to loadState.
 */
package app.presentation.account

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

internal suspend fun loadAllBeneficiariesCoroutine(viewModel: AccountBeneficiariesViewModel) {
    when (val outcome = viewModel.loadBeneficiariesUseCase.token.getBeneficiaries()) {
        is Outcome.Success -> {
            viewModel.loadState.value = UiState2.Empty
            viewModel.beneficiaryListLiveData.value = outcome.data
        }
        is Outcome.Error -> viewModel.loadState.value = UiState2.Error(outcome.message, true)
        else -> Unit
    }
    // After either outcome loadState is reset to null. An active observer sees Empty or Error and
    // then null, while one that becomes active later sees only null.
    viewModel.loadState.value = null
}
