/*
 * Holds the state behind placing and previewing stock orders: live price streams tied to an
 * observed lifecycle, timer-delayed order tasks, an order ticket lookup and an order preview. Each
 * request sets a UiState2 LiveData to loading, then to Empty plus a data LiveData on success, or
 * to Error with the message. The streams pause on ON_STOP, restart on ON_RESUME while
 * realtimeActive is true and disconnect on ON_DESTROY; releaseStreams clears realtimeActive so
 * later resumes leave them off. getDetailOrderTicket waits on a java.util.Timer thread and then
 * moves onto viewModelScope before touching any LiveData.
 */
package app.viewmodel.trading

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.domain.repository.BuyOrderUseCase
import app.domain.repository.DepositUseCase
import app.domain.repository.LimitUseCase
import app.domain.repository.OrderUseCase
import app.domain.repository.PreviewOrderUseCase
import app.domain.repository.SellOrderUseCase
import app.domain.repository.SignUpDwUserHolder
import app.domain.repository.StockOrderUseCase
import app.domain.usecase.LimitReader
import app.finance.OrderRequest
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.PreviewTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

/**
 * The annotated lifecycle methods run only once this instance is added as an observer to a
 * Lifecycle; both streams stay null until code outside this class assigns them, and every call on
 * them is null-safe.
 */
class OrderStockViewModel(
    val stockUseCase: OrderUseCase,
    val watchlistUseCase: SignUpDwUserHolder,
    val stockOrderUseCase: StockOrderUseCase,
    val detailUseCase: DepositUseCase,
    val buyUseCase: BuyOrderUseCase,
    val sellUseCase: SellOrderUseCase,
    val getDollarPrice: GetDollarPriceSyleno,
    val orderDetailUseCase: LimitUseCase,
    val orderUseCase: PreviewOrderUseCase,
    val accountTypeProvider: LimitReader) : BaseViewModel2(), LifecycleObserver {

    val loadingState = MutableLiveData<Boolean>()
    val dollarAmount = MutableLiveData<Double>()
    val stockPriceInfo = MutableLiveData<StockPriceInfo>()
    val dollarPriceSnapshot = MutableLiveData<DollarPriceSnapshot>()
    /**
     * Starts true; releaseStreams sets it false, and while it is false ON_RESUME leaves both
     * streams stopped.
     */
    var realtimeActive = true
    private val pendingState = MutableLiveData<Any>()
    val companyIdLive = MutableLiveData<String>()
    val ticketDetail = MutableLiveData<TicketCompanyDetail>()
    var stockPriceStream: StockPriceStream? = null
    var dollarPriceStream: DollarPriceStream? = null
    /**
     * Loading state for getDetailOrderTicket; ticketDetail carries its successful result.
     */
    val detailLoadingState = MutableLiveData<UiState2>()
    /**
     * Loading state for getPreviewOrder; previewOrder carries its successful result.
     */
    val orderStatus = MutableLiveData<UiState2>()
    val previewOrder = MutableLiveData<PreviewTrading>()

    /**
     * Disconnects both streams when the observed owner is destroyed; a stream that is still null
     * is skipped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stockPriceStream?.disconnect()
        dollarPriceStream?.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        stockPriceStream?.stop()
        dollarPriceStream?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        if (realtimeActive) {
            stockPriceStream?.start()
            dollarPriceStream?.start()
        }
    }

    /**
     * Runs a RecurrentOrderTimerTask with these arguments 2000 ms after the call; a null symbol or
     * note is passed on as an empty string.
     */
    fun scheduleStockStreamStart(
        amount: Double,
        symbol: String?,
        note: String?,
        companyId: String,
        latitude: String,
        longitude: String,
        notify: Boolean
    ) {
        runWithLoading {
            // Each call creates a new Timer, cancelled when its task runs. The task runs 2000 ms
            // later on that Timer's own thread, not the main thread.
            val timer = Timer()
            timer.schedule(2000L) { timer.cancel(); RecurrentOrderTimerTask(this@OrderStockViewModel, amount, symbol.orEmpty(), note.orEmpty(), companyId, latitude, longitude, notify).run() }
        }
    }

    /**
     * Waits 4000 ms on a one-shot Timer, then fetches the ticket detail for orderId into
     * ticketDetail, reporting through detailLoadingState.
     */
    fun getDetailOrderTicket(orderId: String) {
        val timer = Timer()
        timer.schedule(object : TimerTask(){
            override fun run() {
                // Cancelling from inside the task lets the Timer's non-daemon background thread
                // end once this single task has run.
                timer.cancel()

                // viewModelScope dispatches to the main thread, which the LiveData setValue calls
                // below require; setting value directly on the Timer thread would throw
                // IllegalStateException.
                viewModelScope.launch {
                    Log.d("check-buystock", "Entrando en getdetailorderid???")
                    // Announces an OrderRequest of type BUY_AMOUNT on the default EventBus before
                    // the ticket fetch starts.
                    EventBus.getDefault().post(OrderRequest(OrderType.BUY_AMOUNT))
                    app.viewmodel.ScreenLoading.setLoading(0, detailLoadingState)
                    val res = orderDetailUseCase.repository.getTicketCompanyDetail(orderId)
                    // Outcomes other than Success or Error leave detailLoadingState at its loading
                    // value.
                    when (res) {
                        is Outcome.Success -> {
                            Log.d("check-buystock", "despues de respuesta???")
                            detailLoadingState.value = UiState2.Empty
                            ticketDetail.value = res.data
                        }
                        is Outcome.Error -> {
                            detailLoadingState.value = UiState2.Error(res.message, true)
                        }
                        else -> {}
                    }
                }
            }
        }, 4000L)
    }

    /**
     * Same 2000 ms delayed pattern as scheduleStockStreamStart but runs DollarStreamTimerTask2 and
     * also passes frequency; symbol, note and frequency are handed over as they come, null
     * included.
     */
    fun scheduleDollarStreamStart(
        amount: Double,
        symbol: String?,
        note: String?,
        companyId: String,
        frequency: String?,
        latitude: String,
        longitude: String,
        notify: Boolean
    ) {
        runWithLoading {
            val timer = Timer()
            timer.schedule(2000L) { timer.cancel(); DollarStreamTimerTask2(
                this@OrderStockViewModel, amount, symbol, note, companyId, frequency, latitude, longitude, notify).run() }
        }
    }


    /**
     * True unless loadLimit() returns exactly the id of the account type compared here; any other
     * value, including another type's id, gives true.
     */
    fun isNotDriveWealthAccount() =
        accountTypeProvider.loadLimit() != FlowTypeAccount.DRIVEWEALTH.id

    /**
     * Requests an order preview; a null timeInForce is sent as an empty string, and outcomes other
     * than Success or Error leave orderStatus at its loading value.
     */
    fun getPreviewOrder(
        orderType: OrderType,
        companyId: String,
        orderAmount: Double,
        totalAmount: Double,
        timeInForce: String?
    ) {
        viewModelScope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, orderStatus)
            val res = orderUseCase.repository
                .previewOrder(orderType, companyId, orderAmount, totalAmount, timeInForce.orEmpty())
            when (res) {
                is Outcome.Success -> {
                    orderStatus.value = UiState2.Empty
                    previewOrder.value = res.data
                }
                is Outcome.Error -> {
                    orderStatus.value = UiState2.Error(res.message, true)
                }
                else -> {}
            }
        }
    }

    companion object {
        // Stops both price streams, blocks their restart on resume and disconnects them.
        fun releaseStreams(viewModel: OrderStockViewModel) {
            viewModel.run {
                stockPriceStream?.stop()
                dollarPriceStream?.stop()
                // With this false, restartRealtimeUpdates skips both streams on every later
                // resume, so the stop above is not undone.
                realtimeActive = false
                stockPriceStream?.disconnect()
                dollarPriceStream?.disconnect()
            }
        }
    }

    /**
     * The state the recurrent-order timer tasks post (a new order or an update): the screen's
     * loading state of BaseViewModel2.
     */
    val uiState get() = loadState
    /**
     * Returns the same loadState as uiState, so a new order and an update report through one
     * LiveData.
     */
    val updateState get() = loadState

    /** Stops and disconnects both price streams once an order went through; see the companion. */
    fun releaseStreams() = releaseStreams(this)
}
