/*
 * Loads one portfolio page for PortfolioViewModel into remainingStocksLiveData as page, the pair's
 * second value and the owned stocks, reporting loading, Empty or Error on stocksStateLiveData and
 * then null.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.Portfolio
import com.zennetra.android_app.utils.UiState2

suspend fun PortfolioViewModel.requestNewStocksPageCoroutine2() {
    app.viewmodel.ScreenLoading.setLoading(0, stocksStateLiveData)
    val res = requestAllCharts.repository
        .getPortfolio(page, pageSize)
    when (res) {
        is Outcome.Success -> {
            stocksStateLiveData.value = UiState2.Empty
            val pair = res.data
            // pair.first must be a Portfolio or the cast throws ClassCastException; page is read
            // again here, after the fetch has returned.
            remainingStocksLiveData.value = Triple(
                page,
                pair.second,
                (pair.first as Portfolio).ownedStocks
            )
        }
        is Outcome.Error -> {
            stocksStateLiveData.value = UiState2.Error(res.message, true)
        }
        else -> {}
    }
    stocksStateLiveData.value = null
}
