/*
 * Loads transfer records when invoked as a plain callback, working in the history view model's
 * scope: records get the data on success, and the outcome goes into both loadState and status.
 */
package app.viewmodel.transfer

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

class TransferHistoryLoadAction(
    private val viewModel: TransferHistoryViewModel,
): Function0<Unit> {
    override operator fun invoke() {
        viewModel.viewModelScope.launch {
            when(val outcome = viewModel.repository.repository.getItemTransferRecords()) {
                is Outcome.Success -> {
                    viewModel.loadState.value = UiState2.Empty
                    viewModel.records.value = outcome.data
                    viewModel.status.value = UiState2.Empty
                }
                is Outcome.Error -> {
                    viewModel.loadState.value = UiState2.Error(outcome.message, true)
                    viewModel.status.value = UiState2.Error(outcome.message, true)
                }
                else -> {}
            }
            // loadState is cleared after either outcome, so status keeps the lasting result while
            // loadState only passes it through.
            viewModel.loadState.value = null

        }

    }

}
