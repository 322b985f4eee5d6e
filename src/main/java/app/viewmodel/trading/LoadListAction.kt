/*
 * Requests one page of transactions for an id, using the view model's currentPage and pageSize,
 * and splits the returned triple across pageState and transactionsState.
 */
package app.viewmodel.trading

import app.coroutines.CoroutineLauncher
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope

@Suppress("UNCHECKED_CAST")
internal class LoadListAction(
    private val viewModel: PendingOrdersViewModel,
    private val orderId: String
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(viewModel.viewModelScope) {
            when (val result = viewModel.pendingOrdersUseCase.repository.getTransactionsBySymbol(
                orderId,
                viewModel.currentPage,
                viewModel.pageSize
            )) {
                // --------* SUCCESS
                is Outcome.Success -> {
                    viewModel.loadState.value = UiState2.Empty
                    viewModel.pageState.value = result.data.third
                    // The triple is reordered as (currentPage, second, first), with currentPage
                    // read again here, so for page 2 this emits Triple(2, second, first).
                    viewModel.transactionsState.value = Triple(
                        viewModel.currentPage,
                        result.data.second,
                        result.data.first
                    )
                }
                // --------* ERROR
                is Outcome.Error -> {
                    viewModel.loadState.value = UiState2.Error(result.message, true)
                }
                else -> {}
            }
            // This runs after either branch, so loadState ends as null. Observers that are active
            // then still receive the Empty or Error set just before.
            viewModel.loadState.value = null
        }
    }
}
