package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.repository.LayoutRepository
import app.domain.repository.MetricsRepository
import app.domain.repository.PortfolioService
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.domain.entities.trading.Portfolio
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.utils.UiState2

/**
 * This holds portfolio, filter and stock-page state, using the same field shapes and defaults as
 * PortfolioViewModel.
 */
class PortfolioSessionState(
    val portfolioUseCase: PortfolioService,
    private val filterUseCase: LayoutRepository,
    private val stocksUseCase: MetricsRepository
) : BaseViewModel2() {

    val portfolioLiveData = MutableLiveData<Portfolio>()
    val filterLiveData = MutableLiveData<PortfolioFilter>()
    /**
     * The Triple holds the page, a flag and the items, the same shape as in PortfolioViewModel.
     */
    val remainingStocksLiveData = MutableLiveData<Triple<Int, Boolean, List<CompanyStock>>>()
    val stateLiveData = MutableLiveData<UiState2>()

    var page: Int = 1
    val pageLiveData = MutableLiveData<Int>()

    /**
     * Paging starts at page 1 with 15 items, the same defaults as PortfolioViewModel.
     */
    var pageSize: Int = 15

    /** The state LoadInfoLauncher reports to: the same LiveData as [stateLiveData]. */
    val uiStateLiveData: MutableLiveData<UiState2>
        get() = stateLiveData

    /** Runs a portfolio load (such as [LoadInfoLauncher]) with the loading state set first. */
    fun send(block: () -> Unit) = runWithLoading(block)

    /** Stores the chosen portfolio filter so the next visit opens with it. */
    fun selectFilter(filter: PortfolioFilter) {
        stocksUseCase.service.applyPortfolioFilter(filter)
    }

    /** The load states of the stocks list (Loading, Empty when a page is in, Error). */
    val stocksLiveData: MutableLiveData<UiState2>
        get() = stateLiveData
}
