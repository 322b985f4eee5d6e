/*
 * Runs an account update for TurnCompanyViewModel and publishes a loading state, then an empty or
 * error UI state, plus the returned flow type on success.
 */
package app.viewmodel.trading2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState

class UpdateAccountCoroutine(private val viewModel: TurnCompanyViewModel) {

    suspend operator fun invoke() {
        // Loading is posted before the suspending call, so observers see it while the update runs.
        viewModel.uiState.value = ConsumableValue(UiState.Loading(0))
        when (val result = viewModel.tradingInfoSource.updateAccount()) {
            is Outcome.Success -> {
                viewModel.uiState.value = ConsumableValue(UiState.Empty)
                // flowType changes only on success, after uiState has become Empty.
                viewModel.flowType.value = result.data.flowType
            }
            is Outcome.Error -> {
                viewModel.uiState.value = ConsumableValue(UiState.Error(result.message, true))
            }
            else -> {}
        }
    }
}
