/*
 * Runs a once-a-minute refresh of chart data while its observed lifecycle is resumed. On resume it
 * arms a main-thread Handler with refreshRunnable. When that fires, RefreshAllPeriodsCoroutine
 * starts one RemainingChartsLoader for each Period except DAY, and each successful load re-posts
 * the runnable while realtimeActive is true. The view model shares realtimeActive, refreshHandler
 * and refreshRunnable with RemainingChartsLoader, so stop and destroy both clear the flag and
 * remove pending callbacks to end the loop.
 */
package app.viewmodel.crypto

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.repository.DepositUseCase
import app.domain.usecase.AmountReader
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.IndexHolder
import app.domain.usecase.VerificationEmailStatusUseCase
import app.finance.ChartData
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import domain.crypto.CryptoChartService
import domain.crypto.CryptoDetailService
import domain.crypto.TradingService
import kotlinx.coroutines.launch

class CryptoDetailViewModel(
    service: CryptoDetailService,
    val repository: CryptoChartService,
    cache: TradingService,
    deposit: DepositUseCase,
    balanceLimitQuery: BalanceLimitQuery,
    amountReader: AmountReader,
    syleno: GetDollarPriceSyleno,
    sendVerificationEmail: VerificationEmailStatusUseCase,
    indexHolder: IndexHolder
) : BaseViewModel2(), LifecycleObserver {

    private val stats = MutableLiveData<Any>()
    val periodChartsLiveData = MutableLiveData<Pair<Period, ChartData?>>()
    private val companyInfo = MutableLiveData<Any?>()
    private val similarCompanies = MutableLiveData<List<Any>>()
    private val balanceLimit = MutableLiveData<Any>()
    private val amount = MutableLiveData<Any>()
    private val dollarPrice = MutableLiveData<Any>()
    private val verificationEmailStatus = MutableLiveData<Any>()
    private val chartItems = ArrayList<Any>()
    /**
     * restartRealtimeUpdates arms nothing while this is empty, and each loader receives it as the
     * chart symbol.
     */
    private var companyId = ""
    var realtimeActive = false
    val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper and launches in viewModelScope, so the coroutines it starts are
     * cancelled when the view model is cleared.
     */
    val refreshRunnable = Runnable {
        viewModelScope.launch {
            RefreshAllPeriodsCoroutine(this@CryptoDetailViewModel).run()
        }
    }

    class RefreshAllPeriodsCoroutine(
        private val viewModel: CryptoDetailViewModel
    ) {
        suspend fun run() {
            // If the flag was cleared after the runnable was posted, this round only logs a
            // warning.
            if (viewModel.realtimeActive) {
                // Of DAY, WEEK, MONTH, THREE_MONTH and YEAR, the last four are reloaded, each in
                // its own coroutine.
                for (period in Period.values().filter { it != Period.DAY }) {
                    viewModel.viewModelScope.launch(){
                        RemainingChartsLoader(viewModel, viewModel.companyId, period).load()
                    }
                }
            } else {
                Log.w("companyChartPeriod", "async request rejected")
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        realtimeActive = false
        refreshHandler.removeCallbacks(refreshRunnable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        // The flag guard stops a repeated resume from posting a second runnable, and the first
        // refresh comes 60000 ms, one minute, later.
        if (!realtimeActive && companyId.isNotEmpty()) {
            realtimeActive = true
            refreshHandler.postDelayed(refreshRunnable, 60000)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        realtimeActive = false
        refreshHandler.removeCallbacks(refreshRunnable)
    }
}
