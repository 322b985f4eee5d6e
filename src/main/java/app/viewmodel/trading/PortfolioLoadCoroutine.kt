/*
 * Loads one page of a portfolio into the view model's LiveData fields. On success the state turns
 * Empty, the portfolio fields are set and a separate coroutine fetches the day chart, calling
 * finishLoading with or without chart data; an error sets only an Error state.
 */
package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import app.finance.ChartDataBuilder
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

class PortfolioLoadCoroutine(
    private val viewModel: PortfolioViewModel,
    private val portfolioId: Int,
) {
    suspend operator fun invoke() {
        val page = viewModel.page
        when (val rs = viewModel.requestAllCharts.repository.getPortfolio(page, portfolioId)) {
            is Outcome.Error -> viewModel.stateLiveData.value = UiState2.Error(rs.message, true)
            is Outcome.Success -> {
                viewModel.stateLiveData.value = UiState2.Empty
                rs.data.let { rst ->
                    viewModel.portfolioLiveData.value = rst.first
                    viewModel.currentPageLiveData.value = rst.third
                    // The page here is the value captured before the request, so the triple names
                    // the page these results belong to.
                    viewModel.remainingStocksLiveData.value = Triple(page, rst.second, rst.first.ownedStocks)
                    viewModel.loadingLiveData.value = rst.first.hasPDTProtection

                    viewModel.viewModelScope.launch {
                        val rsChart = viewModel.chartUseCase.service.getPortfolioGraph(Period.DAY, true)
                        if (rsChart is Outcome.Success) {
                            viewModel.chartLiveData.value =
                                Pair(
                                    Period.DAY,
                                    ChartDataBuilder.buildPortfolioChart(Period.DAY, rsChart.data),
                                )
                            viewModel.finishLoading()
                        } else {
                            viewModel.chartLiveData.value = Pair(Period.DAY, null)
                            viewModel.finishLoading()
                        }
                    }
                    // Transactions paging restarts from zero here, right after the chart coroutine
                    // is launched rather than after it finishes.
                    viewModel.transactionsPage = 0
                }
            }
            else -> Unit
        }
    }
}
