package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PendingOrdersLoadAction(
    private val viewModel: PendingOrdersViewModel,
    private val companyId: String
) : () -> Unit {
    /**
     * Each call starts a new coroutine, so repeated calls can run fetches side by side.
     */
    override fun invoke() {
        val scope = viewModel.viewModelScope
        scope.launch {
            // The page is read once and used for both the request and the Triple, so a
            // change during the fetch does not show up there.
            val page = viewModel.currentPage
            when (val result = viewModel.pendingOrdersUseCase.repository.getTransactionsBySymbol(companyId, page, viewModel.pageSize)) {
                is Outcome.Success -> {
                    viewModel.loadState.value = UiState2.Empty
                    viewModel.pageState.value = result.data.third
                    viewModel.transactionsState.value = Triple(page, result.data.second, result.data.first)
                }
                is Outcome.Error -> viewModel.loadState.value = UiState2.Error(result.message, true)
                else -> {}
            }
            // Reset after every outcome so the Empty or Error value is not replayed to observers
            // that attach later.
            viewModel.loadState.value = null
        }
    }
}
