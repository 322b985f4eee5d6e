package app.viewmodel.trading

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.repository.BookmarkRepository
import app.domain.repository.HistoryRepository
import app.domain.repository.LayoutRepository
import app.domain.repository.LocaleRepository
import app.domain.repository.MainRepository
import app.domain.repository.MetricsRepository
import app.domain.repository.PortfolioService
import app.domain.repository.SearchRepository
import app.domain.repository.ThemeRepository
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.LimitReader
import app.domain.usecase.ReceiptProvider
import app.domain.usecase.ReferenceReader
import app.finance.ChartData
import app.finance.ChartDataBuilder
import app.viewmodel.BaseViewModel2
import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.domain.entities.trading.Portfolio
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.utils.TypedUiState
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

class PortfolioViewModel(
    private val accountValueUseCase: MainRepository,
    internal val requestAllCharts: PortfolioService,
    internal val chartUseCase: ThemeRepository,
    private val portfolioUseCase: LayoutRepository,
    private val filterUseCase: MetricsRepository,
    internal val remainingStocksUseCase: LocaleRepository,
    private val transactionsUseCase: SearchRepository,
    internal val tradingUseCase: BookmarkRepository,
    driveWealthUseCase: BalanceLimitQuery,
    ordersUseCase: ReceiptProvider,
    internal val recurrentUseCase: HistoryRepository,
    private val analyticsTracker: GetOnBoardingStepUseCase,
    private val portfolioStore: ReferenceReader,
    private val accountStore: LimitReader
) : BaseViewModel2() {

    val totalValueLiveData = MutableLiveData<Double>()
    val portfolioLiveData = MutableLiveData<Portfolio>()
    val chartLiveData = MutableLiveData<Pair<Period, ChartData?>>()

    val filterLiveData = MutableLiveData<PortfolioFilter>()
    /**
     * The Triple holds the page number, a flag and the page's items, in that order.
     */
    val remainingStocksLiveData = MutableLiveData<Triple<Int, Boolean, List<CompanyStock>>>()
    val stocksStateLiveData = MutableLiveData<UiState2>()

    var page: Int = 1
    val currentPageLiveData = MutableLiveData<Int>()

    var pageSize: Int = 15

    val messageLiveData = MutableLiveData<String>()

    val ordersPageLiveData =
        MutableLiveData<Pair<Triple<Int, Boolean, List<TradingOrdersData>>, Int>>()
    val ordersStateLiveData = MutableLiveData<UiState2>()

    val ordersPageNumberLiveData = MutableLiveData<Int>()
    /**
     * This is true for every stored limit except the DRIVEWEALTH account id.
     */
    fun isNotDriveWealth() = accountStore.loadLimit() != FlowTypeAccount.DRIVEWEALTH.id

    val selectedPeriodLiveData = MutableLiveData<String>()

    var transactionsPage = 1
    val transactionsLiveData = MutableLiveData<Triple<Int, Boolean, List<TradingTransaction>>>()
    val transactionsStateLiveData = MutableLiveData<UiState2>()
    val transactionsPageSize = 10

    val recurrentLiveData =
        MutableLiveData<Pair<Triple<Int, Boolean, List<RecurrentTrading>>, Int>>()
    val recurrentStateLiveData = MutableLiveData<UiState2>()
    val recurrentPage = 1
    val recurrentPageSize = 4

    val enabledLiveData = MutableLiveData<Boolean>()
    val requestStateLiveData = MutableLiveData<UiState2>()

    var isLoaded = false

    fun loadInfo(stocksPageSize: Int) {

        selectedPeriodLiveData.value = portfolioStore.loadReference().value

        // A requested size below 5 is ignored and the current size is kept. For example, 3 keeps
        // the default 15, while 20 replaces it.
        if (stocksPageSize >= 5 && stocksPageSize != pageSize) this.pageSize = stocksPageSize

        filterLiveData.value = portfolioUseCase.service.getPortfolioFilter().value

        // The DAY chart is fetched here with the cache flag off. loadAllCharts skips DAY, so this
        // is its only source.
        viewModelScope.launch {
            val portfolioValue = accountValueUseCase.service.getBuyingPower(false)
            totalValueLiveData.value = portfolioValue.value
            val chartResult = chartUseCase.service.getPortfolioGraph(Period.DAY, false)
            if (chartResult is Outcome.Success) {
                val chart =
                    ChartDataBuilder.buildPortfolioChart(Period.DAY, chartResult.data)

                chartLiveData.value = Pair(Period.DAY, chart)
            }
        }

        // Only the stock load runs inside runWithLoading. The DAY chart and pending-orders loads
        // are launched outside it.
        runWithLoading {
            viewModelScope.launch(
                block = { PortfolioLoadCoroutine(
                    this@PortfolioViewModel,
                    stocksPageSize,
                )() }
            )

        }

        viewModelScope.launch { PortfolioPendingOrdersPageLoader(viewModel = this@PortfolioViewModel)() }

    }

    companion object {
        /**
         * Each non-DAY period gets its own coroutine, so charts can arrive in any order. That is
         * why the period travels with each chart.
         */
        fun loadAllCharts(viewModel: PortfolioViewModel) {
            for (period in Period.values()) {
                if (period == Period.DAY) continue
                viewModel.viewModelScope.launch {
                    val chartResult =
                        viewModel.chartUseCase.service.getPortfolioGraph(period, true)
                    if (chartResult is Outcome.Success) {
                        val periodChart =
                            ChartDataBuilder.buildPortfolioChart(
                                period,
                                chartResult.data
                            )
                        viewModel.chartLiveData.value = Pair(period, periodChart)
                    } else
                        viewModel.chartLiveData.value = Pair(period, null)

                }

            }
        }
    }

    fun requestRecurrentTransactionsPage() {
        viewModelScope.launch {
            // The recurrent state is updated before the request starts.
            ScreenLoading.setLoading(0, recurrentStateLiveData)
            val result = transactionsUseCase.service.getRecurrentTradingPage(
                recurrentPage,
                recurrentPageSize
            )
            if (result is Outcome.Success) {
                recurrentStateLiveData.value = UiState2.Empty
                // The Triple is (page, flag, list), taken from result.data.second in swapped
                // order. result.data.first becomes the pair's second value.
                recurrentLiveData.value = Pair(
                    Triple(recurrentPage, result.data.second.second, result.data.second.first),
                    result.data.first
                )
            } else if (result is Outcome.Error) {
                recurrentStateLiveData.value = UiState2.Error(result.message, true)
            }
            // After success or error the state is reset to null, so the outcome is not left as the
            // stored value.
            recurrentStateLiveData.value = null
        }
    }

    /** The stocks page state, under the name the page loaders write it by. */
    val stateLiveData: MutableLiveData<UiState2>
        get() = stocksStateLiveData

    /** Whether the portfolio has PDT protection, under the name the loaders write it by. */
    val loadingLiveData: MutableLiveData<Boolean>
        get() = enabledLiveData

    /** The state of a PDT protection request, under the name its switch writes it by. */
    val errorStateLiveData: MutableLiveData<UiState2>
        get() = requestStateLiveData

    /** Marks the first portfolio load (stocks and day chart) as done. */
    fun finishLoading() {
        isLoaded = true
        uiState.value = UiState2.Empty
        refreshLiveData.value = true
    }

    /**
     * Whether a recurrent trade may be opened as a stock (share) order: only accounts other than
     * DriveWealth trade by shares.
     */
    fun isStockOrderEnabled(): Boolean = isNotDriveWealth()

    /** Whether a recurrent trade opened from the portfolio is a stock order, as [isStockOrderEnabled] says. */
    fun isStockOrder(): Boolean = isStockOrderEnabled()

    /**
     * The state of the screen's first load: loading while the load starts (runWithLoading), empty
     * once the portfolio and its day chart are in.
     */
    val uiState = MediatorLiveData<TypedUiState<Nothing>?>().apply {
        addSource(loadState) { value = it }
    }

    /** Set when the portfolio's figures should be written to the screen again (a load finished). */
    val refreshLiveData = MutableLiveData<Boolean>()

    /** Stores the chosen portfolio filter so the next visit opens with it. */
    fun saveFilter(filter: PortfolioFilter) {
        filterUseCase.service.applyPortfolioFilter(filter)
    }

    /** True while the onboarding step loader waits on a step request. */
    var loading = false

    /** The onboarding step use case, under the name the step loader reads it by. */
    val onBoardingStepUseCase: GetOnBoardingStepUseCase
        get() = analyticsTracker

    /**
     * Switches the account's PDT protection; the new state arrives through [loadingLiveData]. The
     * switch posts Empty once the server answered (PortfolioActivity enables its switch on it); the
     * portfolio tab enables its switch on Success, so for the tab that Empty is followed by Success.
     */
    suspend fun togglePdtProtection() {
        PortfolioPdtProtectionSwitch(this)()
        if (requestStateLiveData.value == UiState2.Empty) requestStateLiveData.value = UiState2.Success
    }

    /** The user's profile picture (its address), null while none is stored. */
    val profilePicture = MutableLiveData<String?>()

    /** Reads the stored profile picture into [profilePicture]. */
    fun refreshProfilePicture() {
        profilePicture.value = portfolioStore.repository.getAvatarUrl().value
    }

    /** Loads the account data the portfolio header shows: the profile picture and the onboarding step. */
    fun loadAccountData() {
        refreshProfilePicture()
        viewModelScope.launch { OnBoardingHomeCoroutine(this@PortfolioViewModel)() }
    }

    /** Loads the first page of pending orders again into ordersPageLiveData. */
    fun requestPendingOrdersPage() {
        viewModelScope.launch { PortfolioPendingOrdersPageLoader(viewModel = this@PortfolioViewModel)() }
    }
}
