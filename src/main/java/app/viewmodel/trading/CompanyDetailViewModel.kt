/*
 * Backs the company detail screen. It holds MutableLiveData for company info, charts, news,
 * orders, e-mail verification and prices, which coroutines in viewModelScope fill from the
 * injected use cases and repositories. As a LifecycleObserver, it starts the two price streams on
 * resume and stops or disconnects them on stop and destroy. On resume it also schedules a chart
 * reload on the main-thread Handler, but only once a symbol has been set through updateStockPrice.
 * The shared realtimeActive flag guards that reload, so it only reloads the non-DAY periods while
 * the flag is still true. appendChartEntry merges a streamed price into CandleChartData minute by
 * minute, and the trailing properties expose some of the LiveData under the screen's names.
 */
package app.viewmodel.trading

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.domain.repository.CompanyInfoUseCase
import app.domain.repository.CompanyNewsUseCase
import app.domain.repository.ConfigUseCase
import app.domain.repository.FeedRepository
import app.domain.repository.OrderUseCase
import app.domain.repository.SingleDependencyI
import app.domain.repository.SpeedPointUseCase
import app.domain.repository.SymbolIndexUseCase
import app.domain.repository.TransactionUseCase
import app.domain.usecase.AccountSettingsUseCase
import app.domain.usecase.ChartRepository
import app.domain.usecase.ClauseProposalFileUseCase
import app.domain.usecase.Currency
import app.domain.usecase.Html2
import app.domain.usecase.SellUseCase
import app.domain.usecase.VerificationEmailStatusUseCase
import app.domain.usecase.WatchlistRepository
import app.finance.CandleChartData
import app.viewmodel.BaseViewModel2
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.AnalystRating
import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.domain.entities.trading.GetCompanyAnalystRating
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * Parameters without val (feedRepository, menuUseCase, verificationEmailStatusUseCase) are not
 * kept as properties and can be used only during construction.
 */
class CompanyDetailViewModel(
    val companyDetailUseCase: CompanyInfoUseCase,
    val ratingUseCase: SymbolIndexUseCase,
    feedRepository: FeedRepository,
    menuUseCase: SpeedPointUseCase,
    val accountUseCase: SellUseCase,
    val tradingUseCase: TransactionUseCase,
    val portfolioUseCase: ConfigUseCase,
    val orderUseCase: OrderUseCase,
    val transactionUseCase: SingleDependencyI,
    val pendingOrdersRepository: AccountSettingsUseCase,
    val chartRepository: ChartRepository,
    val verifyEmailUseCase: ClauseProposalFileUseCase,
    verificationEmailStatusUseCase: VerificationEmailStatusUseCase,
    val emailRepository: Html2,
    val newsUseCase: CompanyNewsUseCase,
    val dollarPriceUseCase: GetDollarPriceSyleno,
    val analystRatingUseCase: GetCompanyAnalystRating,
    val accountSettings: Currency,
    val watchlistRepository: WatchlistRepository
) : BaseViewModel2(), LifecycleObserver {

    /**
     * Both streams are set outside this class, and every lifecycle callback reaches them through
     * safe calls, so start, stop or disconnect is skipped while a stream is still null.
     */
    internal var stockPriceStream: StockPriceStream? = null
    internal var dollarPriceStream: DollarPriceStream? = null

    val companyInfoLiveData = MutableLiveData<CompanyInfo>()

    val loadingLiveData = MutableLiveData<Boolean>()
    val chartPeriodLiveData = MutableLiveData<Pair<Period, CandleChartData?>>()
    val newsLiveData = MutableLiveData<List<CompanyNews>>()
    val favoriteLiveData = MutableLiveData<Boolean>()
    val transactionsLiveData = MutableLiveData<Triple<Int, Boolean, List<TradingTransaction>>>()
    val pendingCountLiveData = MutableLiveData<Int>()
    val recurrentTradingLiveData = MutableLiveData<RecurrentTrading>()

    val analystRatingLiveData = MutableLiveData<AnalystRating>()
    val eventLiveData = MutableLiveData<UiState2>()

    val withdrawalAccountLiveData = MutableLiveData<WithdrawalAccount>()

    val successFlagLiveData = MutableLiveData<Boolean>()

    val emailMessageLiveData = MutableLiveData<String>()
    val emailEventLiveData = MutableLiveData<UiState2>()

    /**
     * requestPendingOrdersPage always writes page index 0 into the Triple, with the count from the
     * result as the pair's second value.
     */
    val pendingOrdersLiveData = MutableLiveData<Pair<Triple<Int, Boolean, List<TradingOrdersData>>, Int>>()
    /**
     * Nullable so that requestPendingOrdersPage can reset it to null after each request; observers
     * have to skip null values.
     */
    val pendingOrdersEventLiveData = MutableLiveData<UiState2?>()

    val dollarPriceLiveData = MutableLiveData<DollarPriceSnapshot>()

    val priceLiveData = MutableLiveData<Double>()

    val alertLiveData = MutableLiveData<UiState2>()

    val stockPriceLiveData = MutableLiveData<StockPriceInfo>()

    internal val chartPoints = ArrayList<StockPriceInfo>()
    internal var chartData: CandleChartData? = null
    /**
     * The symbol the delayed refresh reloads. While it is empty, restartRealtimeUpdates schedules
     * nothing, and the refresh reads it only when it runs, so a symbol changed in between is the
     * one that gets loaded.
     */
    internal var chartPeriodSymbol: String = ""

    /**
     * Bound to the main looper, so chartRefreshRunnable runs on the main thread and can be
     * cancelled with removeCallbacks before it fires.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Each postDelayed runs this once; it launches a coroutine so that refreshChartPeriods runs in
     * viewModelScope, which is cancelled when the view model is cleared.
     */
    internal val chartRefreshRunnable = Runnable { viewModelScope.launch { refreshChartPeriods() } }
    /**
     * True from the moment a refresh is scheduled until stop or destroy; it keeps repeated resumes
     * from posting the runnable twice.
     */
    internal var realtimeActive: Boolean = false

    init {
        // Live data instance that is created but never exposed
        MutableLiveData<Any>()
    }

    /**
     * Maps the stored id from loadLimit() through FlowTypeAccount.fromId; flowTypeAccount()
     * returns the same value.
     */
    fun getFlowTypeAccount(): FlowTypeAccount =
        FlowTypeAccount.fromId(accountSettings.loadLimit())

    fun getPendingCount(): Int {
        // Reads the current value of the LiveData from getBalanceAndLimit without observing it,
        // and gives 0 while that LiveData has no value yet.
        return pendingOrdersRepository.getBalanceAndLimit().value?.second ?: 0
    }

    /**
     * Compares the stored id with DRIVEWEALTH's id directly instead of going through
     * getFlowTypeAccount().
     */
    fun isNotDriveWealth(): Boolean = accountSettings.loadLimit() != FlowTypeAccount.DRIVEWEALTH.id

    fun requestPendingOrdersPage(symbol: String) {
        // The repository call takes a list of symbols, so the one symbol is wrapped in a
        // single-element list.
        val symbols = ArrayList<String>()
        symbols.clear()
        symbols.add(symbol)
        viewModelScope.launch {
            // Progress is emitted before the suspend call so that the screen shows it while the
            // request runs.
            pendingOrdersEventLiveData.emitLevel0State(showProgress = true)
            val outcome = newsUseCase.repository.getPendingOrders(symbols)
            if (outcome is Outcome.Success) {
                pendingOrdersEventLiveData.value = UiState2.Empty
                // Example: data = (3, (list, true)) gives pendingOrdersLiveData = ((0, true,
                // list), 3).
                outcome.data.let {
                    pendingOrdersLiveData.value = Pair(
                        Triple(
                            0, it.second.second, it.second.first
                        ), it.first
                    )
                }
            } else if (outcome is Outcome.Error) {
                pendingOrdersEventLiveData.value =
                    UiState2.Error(outcome.message, true)
            }
            // Runs after every outcome, including ones that are neither Success nor Error, so an
            // observer that attaches again does not receive the last Empty or Error once more.
            pendingOrdersEventLiveData.value = null
        }
    }


    fun sendVerifyEmail() {
        viewModelScope.launch {
            val outcome = emailRepository.repository.sendVerifyEmail()
            if (outcome is Outcome.Success) {
                // Only success changes the message, which is the toString() of whatever the
                // repository returned.
                emailMessageLiveData.value = outcome.data.toString()
                emailEventLiveData.value = UiState2.Empty
            } else if (outcome is Outcome.Error) {
                // An error ends in the same Empty state as success and leaves emailMessageLiveData
                // unchanged.
                emailEventLiveData.value = UiState2.Empty
            }
        }
    }

    private fun refreshChartPeriods() {
        // Checked again here because stopRealtimeUpdates can clear the flag after the runnable has
        // already launched this coroutine; the refresh is then only logged.
        if (realtimeActive) {
            loadChartPeriods(this, chartPeriodSymbol)
        } else {
            Log.w("companyChartPeriod", "async request rejected")
        }
    }

    /**
     * On destroy the streams are disconnected rather than stopped, and any chart refresh still
     * pending on the handler is dropped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stockPriceStream?.disconnect()
        dollarPriceStream?.disconnect()
        realtimeActive = false
        mainHandler.removeCallbacks(chartRefreshRunnable)
    }

    /**
     * On resume the streams start again. The refresh is posted only when none is active and a
     * symbol is set: the first resume after updateStockPrice posts it, and a second resume before
     * stop posts nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        stockPriceStream?.start()
        dollarPriceStream?.start()
        if (!realtimeActive) {
            if (chartPeriodSymbol.length > 0) {
                realtimeActive = true
                // postDelayed takes milliseconds, so the reload runs 60 seconds later unless stop
                // or destroy removes it first.
                mainHandler.postDelayed(chartRefreshRunnable, 60000L)
            }
        }
    }

    /**
     * Stop calls stop() on the streams where destroy calls disconnect(); both clear the flag and
     * remove the pending refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        stockPriceStream?.stop()
        dollarPriceStream?.stop()
        realtimeActive = false
        mainHandler.removeCallbacks(chartRefreshRunnable)
    }

    companion object {
        // Replaces the last point when it falls in the same minute, otherwise appends a newer one
        fun appendChartEntry(
            viewModel: CompanyDetailViewModel,
            chartData: CandleChartData,
            priceInfo: StockPriceInfo,
            chartPeriod: Period
        ): Boolean {
            // Stays false when the chart is full, has no timestamps, or the new minute is earlier
            // than the last one.
            var succeeded = false
            val entries = chartData.entries
            if (entries.size < chartPeriod.expandedMaxElements) {
                val timestamps = chartData.timestamps
                // Timestamps and entries are used index-aligned: the last timestamp's index also
                // addresses the entry to replace.
                val lastIndex = timestamps.lastIndex
                if (timestamps.size > 0) {
                    val latestChartTimeStamp = timestamps.last()
                    val timeStamp = DateUtils2.formatTradingHour(priceInfo.lastUpdate)
                    // x starts as entries.size, the index an appended entry takes; the same-minute
                    // branch resets it to lastIndex.
                    val newEntry = Entry(entries.size.toFloat(), priceInfo.lastPrice.toFloat())
                    // Each time string's first two colon-separated parts become hour and minute on
                    // today's calendar date, with seconds and milliseconds zeroed, so only hour
                    // and minute are compared. A string without a colon or with non-numeric parts
                    // throws here.
                    val latestChartTime =
                        Calendar.getInstance().apply {
                            set(
                                Calendar.HOUR,
                                latestChartTimeStamp.split(":")[0].toInt()
                            )
                            set(
                                Calendar.MINUTE,
                                latestChartTimeStamp.split(":")[1].toInt()
                            )
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.timeInMillis
                    val currentTimeStamp =
                        Calendar.getInstance().apply {
                            set(
                                Calendar.HOUR,
                                timeStamp.split(":")[0].toInt()
                            )
                            set(
                                Calendar.MINUTE,
                                timeStamp.split(":")[1].toInt()
                            )
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.timeInMillis
                    // This method adds to sampledEntries only entries whose index is a multiple of
                    // simplifiyDelta, and replaces its last element only in that case.
                    val sampledEntries = chartData.sampledEntries
                    when {
                        // Same minute: with last "10:41" and new "10:41", index lastIndex is
                        // overwritten; with simplifiyDelta 5 and lastIndex 10, the last sampled
                        // entry is overwritten too.
                        latestChartTime == currentTimeStamp -> {
                            timestamps[lastIndex] = timeStamp
                            newEntry.x = lastIndex.toFloat()
                            entries[lastIndex] = newEntry
                            if (lastIndex % chartPeriod.simplifiyDelta == 0) {
                                sampledEntries[sampledEntries.size - 1] = newEntry
                            }
                            succeeded = true
                        }

                        // Newer minute: "10:42" after "10:41" with 11 entries appends at index 11;
                        // since 11 % 5 is not 0, nothing is sampled.
                        latestChartTime < currentTimeStamp -> {
                            timestamps.add(timeStamp)
                            entries.add(newEntry)
                            if ((entries.size - 1) % chartPeriod.simplifiyDelta == 0) {
                                sampledEntries.add(newEntry)
                            }
                            succeeded = true
                        }

                        else -> {
                            Log.d("Chart", "Not updating, $timeStamp < $latestChartTimeStamp")
                        }
                    }
                }
            }
            return succeeded
        }

        /**
         * Launches one coroutine in the view model's scope for each Period other than DAY, each
         * creating a CompanyDetailRemainingChartsLoader for the symbol.
         */
        fun loadChartPeriods(viewModel: CompanyDetailViewModel, symbol: String) {
            val periods = Period.values()
            for (i in periods) {
                if (i != Period.DAY) {
                    viewModel.viewModelScope.launch {
                        CompanyDetailRemainingChartsLoader(
                            viewModel,
                            symbol,
                            i
                        )
                    }
                }
            }
        }
    }

    /*
     * The company detail screen's names for the state and actions above.
     */

    /** Whether the user follows the company. */
    val followingLiveData: MutableLiveData<Boolean>
        get() = favoriteLiveData

    /** The number of the company's pending orders of the user. */
    val positionCountLiveData: MutableLiveData<Int>
        get() = pendingCountLiveData

    /** Deleting a recurrent investment: Loading, then Empty or Error. */
    val deleteRecurrentState: MutableLiveData<UiState2>
        get() = eventLiveData

    /** Whether the user's e-mail is verified (read when the company info loads). */
    val emailVerifiedLiveData: MutableLiveData<Boolean>
        get() = loadingLiveData

    /** The buying power the screen checks an order against. */
    val balanceLiveData: MutableLiveData<Double>
        get() = priceLiveData

    /** The dollar price of the stream. */
    val buyPriceLiveData: MutableLiveData<DollarPriceSnapshot>
        get() = dollarPriceLiveData

    /** Loads the company [companyId] and starts its streams and follow-up requests. */
    fun load(companyId: String) {
        viewModelScope.launch { LoadCompanyInfoCoroutine(this@CompanyDetailViewModel, companyId).load() }
    }

    /** Loads the company again and rereads the withdrawal account. */
    fun reloadCompanyInfo(companyId: String) = ReloadStatusAction(this, companyId).invoke()

    /** Restarts the price streams and the chart refresh for [symbol]. */
    fun updateStockPrice(symbol: String) {
        // Stored before restartRealtimeUpdates because that method schedules nothing while the
        // symbol is empty.
        chartPeriodSymbol = symbol
        restartRealtimeUpdates()
    }

    fun flowTypeAccount(): FlowTypeAccount = getFlowTypeAccount()

    /** Deletes the recurrent investment; the result goes to deleteRecurrentState. */
    fun deleteRecurrentInvest(recurrentInvestId: String) {
        viewModelScope.launch { deleteRecurrentInvestCoroutine(recurrentInvestId) }
    }

    /** The user's stored onboarding step; 0 while none is stored. */
    fun onboardingStatus(): Int = accountSettings.repository.getStepNumber().value ?: 0

    /** Sending the verification e-mail: Loading, then Empty when it was sent. */
    val emailVerificationState: MutableLiveData<UiState2>
        get() = emailEventLiveData
}
