/*
 * Fetches a page of orders and publishes a pair of a triple and the data's first part, with
 * ordersStateLiveData set through ScreenLoading, then cleared or given the error.
 */
package app.viewmodel.trading

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class PortfolioPendingOrdersPageLoader(private val viewModel: PortfolioViewModel) {
    suspend operator fun invoke() {
        ScreenLoading.setLoading(0, viewModel.ordersStateLiveData)
        when (val portfolioPendingOrder = viewModel.recurrentUseCase.fetchOrdersPage()) {
            is Outcome.Success -> {
                viewModel.ordersStateLiveData.value = UiState2.Empty
                // The triple holds 0, then data.second.second, then data.second.first, so the two
                // parts swap places.
                viewModel.ordersPageLiveData.value = Pair(Triple(0, portfolioPendingOrder.data.second.second, portfolioPendingOrder.data.second.first), portfolioPendingOrder.data.first)
            }
            is Outcome.Error -> viewModel.ordersStateLiveData.value = UiState2.Error(portfolioPendingOrder.message, true)
            else -> {}
        }
        // Runs after every outcome, so an Empty or Error value is at once replaced by null.
        viewModel.ordersStateLiveData.value = null
    }
}
