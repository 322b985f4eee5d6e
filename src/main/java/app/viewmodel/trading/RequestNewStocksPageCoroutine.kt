/*
 * Fetches the portfolio page at viewModel.page and viewModel.pageSize. It publishes only the
 * remaining-stocks Triple (requested page, second result part, owned stocks), not the portfolio
 * itself. stateLiveData goes from ScreenLoading with 0, to Empty or Error, and then to null.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class RequestNewStocksPageCoroutine(private val viewModel: StocksPortfolioViewModel) {

    suspend operator fun invoke() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.stateLiveData)
        val page = viewModel.page
        val result = viewModel.portfolioUseCase.repository.getPortfolio(page, viewModel.pageSize)
        if (result is Outcome.Success) {
            viewModel.stateLiveData.value = UiState2.Empty
            viewModel.remainingStocksLiveData.value = Triple(page, result.data.second, result.data.first.ownedStocks)
        } else if (result is Outcome.Error) {
            viewModel.stateLiveData.value = UiState2.Error(result.message, true)
        }
        viewModel.stateLiveData.value = null
    }
}
