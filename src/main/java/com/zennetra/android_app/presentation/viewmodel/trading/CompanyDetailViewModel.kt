/*
 * Holds the state of a company detail screen in LiveData fields and keeps its price chart current
 * while the screen is visible. Requests run as coroutines in viewModelScope; each calls an
 * injected use case and writes the result, or a UiState, to the fields. A Handler on the main
 * looper reruns a runnable every 60,000 ms. Each run merges the latest stockPrice into chartData
 * and republishes periodGraph, but only when the chart changed. Lifecycle callbacks start, stop
 * and disconnect the streams and the runnable. The runnable is scheduled on resume only once
 * companySymbol is non-empty, and a run changes nothing until chartData, stockPrice and
 * periodGraph all hold values.
 */
package com.zennetra.android_app.presentation.viewmodel.trading

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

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
import com.zennetra.android_app.utils.DateUtils
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.setStateLoading

import java.util.Calendar

import kotlinx.coroutines.launch

import trading.DeleteRecurrentTradeUseCase
import trading.GetCompanyInfo
import trading.GetCompanyNews
import trading.GetCompanyPendingOrdersUseCase
import trading.GetCompanyPeriodGraph
import trading.GetCompanyRecurrentInvest
import trading.GetCompanyTradingTransactions
import trading.GetStockPriceStream
import trading.SetFollowingCompany

import account.GetBalanceWeBull
import account.GetFlowType
import account.GetOnBoardingHomeUseCase
import account.GetPurchasingPower
import account.GetTradingAllowed
import account.GetVerificationEmailStatusUseCase
import account.GetWithdrawalAccountUseCase
import account.SendVerifyEmailUseCase

import base.BaseViewModel

import chart.ChartData

/**
 * Use cases are called as functions. The annotated lifecycle methods only run if this instance is
 * added as an observer to a Lifecycle.
 */
class CompanyDetailViewModel(
    private val getCompanyInfo: GetCompanyInfo,
    private val getCompanyPeriodGraph: GetCompanyPeriodGraph,
    getCompanyNews: GetCompanyNews,
    setFollowingCompany: SetFollowingCompany,
    private val getTradingAllowed: GetTradingAllowed,
    private val getCompanyTradingTransactions: GetCompanyTradingTransactions,
    private val getStockPriceStream: GetStockPriceStream,
    private val getCompanyRecurrentInvest: GetCompanyRecurrentInvest,
    private val deleteRecurrentTradeUseCase: DeleteRecurrentTradeUseCase,
    private val getOnBoardingHomeUseCase: GetOnBoardingHomeUseCase,
    private val getPurchasingPower: GetPurchasingPower,
    private val getWithdrawalAccountUseCase: GetWithdrawalAccountUseCase,
    getVerificationEmailStatusUseCase: GetVerificationEmailStatusUseCase,
    private val sendVerifyEmailUseCase: SendVerifyEmailUseCase,
    private val getCompanyPendingOrdersUseCase: GetCompanyPendingOrdersUseCase,
    private val getDollarPriceSyleno: GetDollarPriceSyleno,
    private val getCompanyAnalystRating: GetCompanyAnalystRating,
    private val getFlowType: GetFlowType,
    private val getBalanceWeBull: GetBalanceWeBull
) : BaseViewModel(), LifecycleObserver {

    val companyInfo = MutableLiveData<CompanyInfo>()
    val isFollowing = MutableLiveData<Boolean>()
    val periodGraph = MutableLiveData<Pair<Period, ChartData>>()
    val companyNews = MutableLiveData<List<CompanyNews>>()
    val tradingAllowed = MutableLiveData<Boolean>()
    val companyTransactions = MutableLiveData<Triple<Int, Boolean, List<TradingTransaction>>>()
    val companyTransactionsTotal = MutableLiveData<Int>()
    val recurrentTrade = MutableLiveData<RecurrentTrading>()
    val analystRating = MutableLiveData<AnalystRating>()

    val purchasingPowerState = MutableLiveData<UiState>()
    val withdrawalAccount = MutableLiveData<WithdrawalAccount>()
    val verificationEmailSent = MutableLiveData<Boolean>()

    val emailStatus = MutableLiveData<String>()
    /**
     * Nullable so it can be cleared after a result, like pendingOrdersState and balanceState.
     */
    val sendVerifyEmailState = MutableLiveData<UiState?>()

    /**
     * Outer second value and the Triple's Boolean and list are copied from the pending-orders
     * result by requestPendingOrdersPage; the Triple's Int is always 0 there.
     */
    val pendingOrders = MutableLiveData<Pair<Triple<Int, Boolean, List<TradingOrdersData>>, Int>>()
    val pendingOrdersState = MutableLiveData<UiState?>()
    val dollarPrice = MutableLiveData<DollarPriceSnapshot>()
    val dollarPriceValue = MutableLiveData<Double>()
    val balanceState = MutableLiveData<UiState?>()

    /**
     * Only started, stopped and disconnected here; while null those calls do nothing.
     */
    private var dollarPriceStream: DollarPriceStream? = null

    /**
     * getFlowType returns an id that FlowTypeAccount.fromId maps back to an enum value.
     */
    fun getFlowTypeAccount(): FlowTypeAccount{
        return FlowTypeAccount.fromId(getFlowType())
    }

    /**
     * The use case takes a list, so the single symbol is wrapped in a one-element list.
     */
    fun requestPendingOrdersPage(symbol: String){
        val symbols = ArrayList<String>()
        symbols.clear()
        symbols.add(symbol)
        viewModelScope.launch {
            pendingOrdersState.setStateLoading()
            val resultPendingOrders = getCompanyPendingOrdersUseCase(symbols)
            // The result data is a pair whose second part is itself a pair of the order list and a
            // Boolean; they are reshaped into the Triple that observers read.
            if(resultPendingOrders is Outcome.Success){
                pendingOrdersState.setValue(UiState.Loading)
                pendingOrders.value =  Pair(Triple(0,resultPendingOrders.data.second.second, resultPendingOrders.data.second.first),resultPendingOrders.data.first)
            }else if(resultPendingOrders is Outcome.Error){
                pendingOrdersState.setValue(UiState.Error(message = resultPendingOrders.message, isEvent = true))
            }
            // Runs after either outcome, so the state observers last see is null once the request
            // ends; an Outcome that is neither Success nor Error only toggles loading and then
            // null.
            pendingOrdersState.setValue(null)
        }
    }

    /**
     * Falls back to step 0 when the use case's LiveData has no value yet.
     */
    fun getOnBoardingHomeStep():Int{
        return getOnBoardingHomeUseCase().value?.second ?: 0
    }

    fun isNotDriveWealthFlow(): Boolean{
        return getFlowType() != FlowTypeAccount.DRIVEWEALTH.id
    }

    // Appends the latest stock price to the chart and schedules itself again
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            // Because the handler uses the main looper, this runs on the main thread, where
            // setting LiveData.value directly is allowed.
            if (chartData != null && stockPrice.value != null) {
                // The shown period is matched by its day count, so the first Period with equal
                // days wins.
                val currentPeriod =
                    Period.values().firstOrNull { period -> period.days == periodGraph.value?.first?.days  }

                if (currentPeriod != null) {
                    val changed = appendLivePriceToChart(
                        chartData!!,
                        stockPrice.value!!,
                        currentPeriod
                    )
                    // Skipping unchanged charts avoids redundant observer updates; chartData is
                    // mutated in place and passed again as the same object.
                    if(changed){
                        periodGraph.value = Pair(currentPeriod, chartData!!)
                    }
                }
            }
            // Rescheduled on every run, even when nothing was appended, so the loop only ends
            // through removeCallbacks.
            handler.postDelayed(this, 1000 * 60)
        }
    }

    private var stockPriceStream: StockPriceStream? = null

    /**
     * Guards against posting refreshRunnable twice when ON_RESUME repeats without an ON_STOP in
     * between.
     */
    private var realtimeUpdatesRunning = false
    var companySymbol = ""
    val stockPrice = MutableLiveData<StockPriceInfo>()
    /**
     * Read and mutated in place by appendLivePriceToChart; the periodic refresh is a no-op while
     * it is null.
     */
    var chartData: ChartData? = null

    val symbolList: ArrayList<Any> = ArrayList()



    private val handler = Handler(Looper.getMainLooper())

    /**
     * Final teardown: unlike stopRealtimeUpdates, the streams are disconnected rather than paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stockPriceStream?.disconnect()
        dollarPriceStream?.disconnect()
        realtimeUpdatesRunning = false
        handler.removeCallbacks(refreshRunnable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        stockPriceStream?.start()
        dollarPriceStream?.start()
        // No refresh loop is started before a symbol is set; the first run happens one minute
        // after resume.
        if (!realtimeUpdatesRunning && companySymbol.isNotEmpty()) {
            realtimeUpdatesRunning = true
            handler.postDelayed(refreshRunnable, 1000 * 60)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        stockPriceStream?.stop()
        dollarPriceStream?.stop()
        // Clearing the flag together with the callbacks lets the next ON_RESUME schedule the
        // runnable again.
        realtimeUpdatesRunning = false
        handler.removeCallbacks(refreshRunnable)
    }

    // Loads the graph of every period except the day one
    internal fun loadAllPeriodGraphs(idCompany: String){
        for (period in Period.values()) {
            if(period != Period.DAY){
                // Each period gets its own coroutine, so the requests do not wait on one another
                // and finish in no fixed order.
                viewModelScope.launch {
                    getCompanyPeriodGraph(idCompany, period)
                }
            }
        }
    }

    /**
     * Returns true only when a label and entry were replaced or appended. Labels must read as
     * hour:minute with integer parts, or toInt throws. labels and entries are treated as parallel
     * lists with matching indices.
     */
    private fun appendLivePriceToChart(
        chartData: ChartData,
        stockPriceInfo: StockPriceInfo,
        period: Period,
    ): Boolean {
        var refreshed: Boolean = false
        // Once the period's expandedMaxElements is reached, live prices are no longer added.
        if (chartData.entries.size < period.expandedMaxElements) {
            val labels = chartData.labels
            val lastIndex = chartData.labels.lastIndex
            if (labels.size > 0) {
                val lastLabelValue = labels.last()
                val newUpdateTime = DateUtils.formatTime(stockPriceInfo.lastUpdate)
                // The x value is entries.size, the index the point gets if appended; e.g. 10
                // entries gives x = 10.
                val lastEntry = Entry(
                    chartData.entries.size.toFloat(),
                    stockPriceInfo.lastPrice.toFloat()
                )
                // Both times are set on today's calendar with seconds and milliseconds zeroed, so
                // only hour and minute decide the comparison.
                val lastLabelTime = Calendar.getInstance().also {
                    it.set(Calendar.HOUR, lastLabelValue.split(":")[0].toInt())
                    it.set(Calendar.MINUTE, lastLabelValue.split(":")[1].toInt())
                    it.set(Calendar.SECOND, 0)
                    it.set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                val newUpdateTimeValue = Calendar.getInstance().also {
                    it.set(Calendar.HOUR, newUpdateTime.split(":")[0].toInt())
                    it.set(Calendar.MINUTE, newUpdateTime.split(":")[1].toInt())
                    it.set(Calendar.SECOND, 0)
                    it.set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                val simplifiedList = chartData.simplifiedEntries
                // Same minute: the last point is overwritten at x = lastIndex instead of adding a
                // point.
                if (lastLabelTime == newUpdateTimeValue) {
                    val replacedEntry = Entry(lastIndex.toFloat(), lastEntry.y)
                    chartData.labels[lastIndex] = newUpdateTime
                    chartData.entries[lastIndex] = replacedEntry
                    // simplifiedEntries holds every simplifiyDelta-th point; when the last index
                    // is a multiple of the delta, its last item is the same point and is replaced
                    // too.
                    if (lastIndex % period.simplifiyDelta == 0) {
                        chartData.simplifiedEntries[simplifiedList.lastIndex] = replacedEntry
                    }
                    refreshed = true
                } else {
                    // Later minute: a new point is appended. E.g. with delta 5 and 10 prior
                    // entries, the new index 10 satisfies 10 % 5 == 0, so it is also added to
                    // simplifiedEntries.
                    if(lastLabelTime < newUpdateTimeValue){
                        chartData.labels.add(
                            newUpdateTime
                        )
                        chartData.entries.add(lastEntry)
                        if (chartData.entries.lastIndex % period.simplifiyDelta == 0) {
                            chartData.simplifiedEntries.add(lastEntry)
                        }
                        refreshed = true
                    } else {
                        // An update older than the last label is dropped and the chart stays
                        // unchanged.
                        Log.d("Chart", "Not updating, $newUpdateTime < $lastLabelValue")
                    }
                }
            }
        }

        return refreshed
    }


}
