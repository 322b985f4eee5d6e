/*
 * Loads a portfolio page of up to 100 entries and spreads the returned Triple over three LiveData.
 * The first part is the portfolio, the third is the page value, and the second part goes into
 * remainingStocksLiveData with the owned stocks, tagged with the requested page.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoadInfoLauncher(private val viewModel: StocksPortfolioViewModel) : Function0<Unit> {

    /**
     * A fixed size for this launcher, separate from the viewModel.pageSize used by
     * RequestNewStocksPageCoroutine.
     */
    private val pageSize = 100

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Read once before the suspending call, so the Triple carries the page that was
            // requested.
            val page = viewModel.page
            val result = viewModel.portfolioUseCase.repository.getPortfolio(page, pageSize)
            if (result is Outcome.Success) {
                viewModel.uiStateLiveData.value = UiState2.Empty
                viewModel.portfolioLiveData.value = result.data.first
                (viewModel.pageLiveData as MutableLiveData<Any?>).value = result.data.third
                viewModel.remainingStocksLiveData.value = Triple(page, result.data.second, result.data.first.ownedStocks)
            } else if (result is Outcome.Error) {
                viewModel.uiStateLiveData.value = UiState2.Error(result.message, true)
            }
        }
    }
}
