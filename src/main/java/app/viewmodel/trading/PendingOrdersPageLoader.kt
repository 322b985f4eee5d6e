/*
 * Fetches the first page of pending orders into ordersPageState. loadingState moves through
 * Loading, then Empty or Error, and is reset to null at the end.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class PendingOrdersPageLoader(
    private val viewModel: PendingOrdersViewModel
) {
    suspend fun load() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadingState)
        when (val result = viewModel.sellStockUseCase.fetchOrdersPage()) {
            is Outcome.Success -> {
                viewModel.loadingState.value = UiState2.Empty
                // Reshapes the result: data (3, (list, true)) becomes ((0, true, list), 3), where
                // 0 fills the Triple's page slot.
                viewModel.ordersPageState.value = Pair(
                    Triple(
                        0,
                        result.data.second.second,
                        result.data.second.first
                    ),
                    result.data.first
                )
            }
            is Outcome.Error -> viewModel.loadingState.value = UiState2.Error(result.message,
                true
            )
            else -> {}
        }
        viewModel.loadingState.value = null
    }
}
