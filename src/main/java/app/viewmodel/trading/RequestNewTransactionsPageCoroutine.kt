/*
 * Loads one page of trading transactions for PortfolioViewModel into transactionsLiveData as page,
 * the data's second value and its first value, reporting through transactionsStateLiveData and
 * resetting it to null afterwards.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun PortfolioViewModel.requestNewTransactionsPageCoroutine() {
    app.viewmodel.ScreenLoading.setLoading(0, transactionsStateLiveData)
    val pg = transactionsPage
    val res = remainingStocksUseCase
        .service.getTradingTransactions(pg, transactionsPageSize)
    when (res) {
        is Outcome.Success -> {
            transactionsStateLiveData.value = UiState2.Empty
            // The page in the Triple is transactionsPage read after the call, not pg, so the two
            // differ only if it changed during the fetch.
            transactionsLiveData.value = Triple(
                transactionsPage,
                res.data.second,
                res.data.first
            )
        }
        is Outcome.Error -> {
            transactionsStateLiveData.value = UiState2.Error(res.message, true)
        }
        else -> {}
    }
    transactionsStateLiveData.value = null
}
