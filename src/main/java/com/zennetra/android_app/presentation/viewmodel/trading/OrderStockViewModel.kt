/*
 * Backs the stock order screen. It holds the realtime stock and dollar price streams, which follow
 * the observed lifecycle: they pause on stop, restart on resume only while realtimeActive is true,
 * and disconnect on destroy. Recurrent-investment create and update tasks are queued on one lazily
 * created Timer that onCleared cancels. The order ticket detail is fetched after a 4 s delay, and
 * the order preview is fetched at once. Results and request states are published through the
 * LiveData fields, and the ViewModel must be registered as a lifecycle observer for its callbacks
 * to run.
 */
package com.zennetra.android_app.presentation.viewmodel.trading

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import org.greenrobot.eventbus.EventBus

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
import com.zennetra.android_app.utils.RequestState

import events.OrderTypeEvent

import kotlinx.coroutines.launch

import timer.CreateRecurrentInvestTask
import timer.UpdateRecurrentInvestTask

import trading.CreateRecurrentInvest
import trading.GetDollarPrice
import trading.GetMarketStatus
import trading.GetPreviewOrderTradingUseCase
import trading.GetStockPriceStream
import trading.GetTicketCompanyUseCase
import trading.SendStockOrder
import trading.UpdateRecurrentInvest

import user.GetFlowType

import java.util.Timer
import java.util.TimerTask

/**
 * The dependencies are public vals, so any code holding this ViewModel, including the timer tasks
 * that receive `this`, can call the use cases directly.
 */
class OrderStockViewModel(
    val sendStockOrder: SendStockOrder,
    val getMarketStatus: GetMarketStatus,
    val getDollarPrice: GetDollarPrice,
    val getStockPriceStream: GetStockPriceStream,
    val createRecurrentInvest: CreateRecurrentInvest,
    val updateRecurrentInvest: UpdateRecurrentInvest,
    val getDollarPriceSyleno: GetDollarPriceSyleno,
    val getTicketCompanyUseCase: GetTicketCompanyUseCase,
    val getPreviewOrderTradingUseCase: GetPreviewOrderTradingUseCase,
    val getFlowType: GetFlowType
) : BaseViewModel(), LifecycleObserver {

    /**
     * Both streams start null and every lifecycle callback uses safe calls, so the callbacks do
     * nothing until other code assigns a stream.
     */
    var stockPriceStream: StockPriceStream? = null
    var dollarPriceStream: DollarPriceStream? = null

    val enabledState = MutableLiveData<Boolean>()
    val amountLiveData = MutableLiveData<Double>()
    val stockPriceInfoLiveData = MutableLiveData<StockPriceInfo>()
    val dollarSnapshotLiveData = MutableLiveData<DollarPriceSnapshot?>()
    /**
     * This flag gates only restartRealtimeUpdates; once stopAndDisconnectStreams sets it to false,
     * nothing here sets it back to true.
     */
    var realtimeActive = true

    init {
        // Created but never stored.
        MutableLiveData<Boolean>()
    }

    val orderIdLiveData = MutableLiveData<String>()
    val ticketDetailLiveData = MutableLiveData<TicketCompanyDetail>()
    val orderStatusLiveData = MutableLiveData<RequestState?>()
    val tradeStatusLiveData = MutableLiveData<RequestState?>()
    val previewTradingLiveData = MutableLiveData<PreviewTrading?>()

    /**
     * getFlowType is invoked and its result is compared with the DRIVEWEALTH id, so this returns
     * true for every other flow value.
     */
    fun isNotDriveWealthFlow(): Boolean {
        return getFlowType() != FlowTypeAccount.DRIVEWEALTH.id
    }

    /**
     * Stop only pauses the streams and keeps their connection, so a later ON_RESUME can start them
     * again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        stockPriceStream?.stop()
        dollarPriceStream?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        // When realtimeActive is false, a resume leaves the streams stopped even though they are
        // still assigned.
        if (realtimeActive) {
            stockPriceStream?.start()
            dollarPriceStream?.start()
        }
    }

    /**
     * Disconnecting on destroy releases the connections, which stop alone keeps open.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stockPriceStream?.disconnect()
        dollarPriceStream?.disconnect()
    }

    companion object {
        // Stops the streams for good; restartRealtimeUpdates() no longer resumes them.
        @JvmStatic
        fun stopAndDisconnectStreams(model: OrderStockViewModel) {
            // The streams are stopped first, then the flag is cleared, then they are disconnected,
            // the same order the ON_STOP and ON_DESTROY callbacks follow.
            model.stopRealtimeUpdates()
            model.realtimeActive = false
            model.disconnectRealtimeUpdates()
        }
    }

    /**
     * Both schedule methods create this timer lazily and share it; onCleared cancels it and resets
     * it to null.
     */
    private var recurrentInvestTimer: Timer? = null

    /**
     * Cancelling drops every recurrent-investment task that has not run yet, so leaving the screen
     * within the 2 s delay means no create or update request is sent.
     */
    override fun onCleared() {
        recurrentInvestTimer?.cancel()
        recurrentInvestTimer = null
        super.onCleared()
    }

    fun scheduleDelayedRecurrentInvest(
        amountText: Double,
        frecuencyText: String?,
        startDateText: String?,
        companyId: String,
        latitude: String,
        longitude: String,
        isSellRecurrentEnabled: Boolean
    ) {
        // Each call runs the task after 2000 ms (2 s) on a shared Timer; calling twice
        // schedules two separate tasks, and pending ones are cancelled when the ViewModel is cleared.
        executeAction {
            // The Elvis operator reuses the existing timer, so two calls within 2 s run two tasks
            // on the same timer thread in the order they were scheduled.
            val timer = recurrentInvestTimer ?: Timer().also { recurrentInvestTimer = it }
            timer.schedule(
                CreateRecurrentInvestTask(
                    this,
                    amountText,
                    frecuencyText,
                    startDateText,
                    companyId,
                    latitude,
                    longitude,
                    isSellRecurrentEnabled
                ), 2000
            )
        }
    }

    /**
     * This mirrors the create path but also passes the nullable orderId of the recurrent
     * investment being updated, and it uses the same 2000 ms delay and shared timer.
     */
    fun scheduleDelayedUpdateRecurrentInvest(
        amountText: Double,
        frecuencyText: String?,
        startDateText: String?,
        companyId: String,
        orderId: String?,
        latitude: String,
        longitude: String,
        isSellRecurrentEnabled: Boolean
    ) {
        executeAction {
            val timer = recurrentInvestTimer ?: Timer().also { recurrentInvestTimer = it }
            timer.schedule(
                UpdateRecurrentInvestTask(
                    this,
                    amountText,
                    frecuencyText,
                    startDateText,
                    companyId,
                    orderId,
                    latitude,
                    longitude,
                    isSellRecurrentEnabled
                ), 2000
            )
        }
    }

    /**
     * A new Timer is made for each call and waits 4000 ms before launching into viewModelScope.
     * The BUY_AMOUNT event, the request and the LiveData updates all happen after that delay.
     */
    fun getDetailOrderTicket(orderId: String) {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                this@OrderStockViewModel.viewModelScope.launch {
                    Log.d("check-buystock", "Entrando en getdetailorderid???")
                    EventBus.getDefault().post(OrderTypeEvent(OrderType.BUY_AMOUNT))
                    LoadingStates.set(0, orderStatusLiveData)

                    // The repository is reached through the use case's repository property, and
                    // the Outcome is either Success carrying data or Error carrying a message.
                    val resultFlow = getTicketCompanyUseCase.repository.getTicketCompanyDetail(orderId)
                    when (resultFlow) {
                        is Outcome.Success -> {
                            Log.d("check-buystock", "despues de respuesta???")
                            // On success, the request state is set before the detail. On error,
                            // ticketDetailLiveData keeps whatever value it held before.
                            orderStatusLiveData.k(RequestState.Success)
                            ticketDetailLiveData.k(resultFlow.data)
                        }

                        is Outcome.Error -> {

                            orderStatusLiveData.k(RequestState.Error(resultFlow.message, true))

                        }
                    }
                }
            }
        }, 4000)
    }

    /**
     * This runs at once in viewModelScope with no timer. The nullable term is forwarded unchanged,
     * and on error previewTradingLiveData keeps its previous value.
     */
    fun getPreviewOrder(orderType: OrderType, companyId: String, amount: Double, units: Double, term: String?) {
        viewModelScope.launch {
            LoadingStates.set(0, tradeStatusLiveData)
            val resultFlow = getPreviewOrderTradingUseCase.repository.getPreviewTrading(orderType, companyId, amount, units, term)
            when (resultFlow) {
                is Outcome.Success -> {
                    tradeStatusLiveData.k(RequestState.Success)
                    previewTradingLiveData.k(resultFlow.data)
                }
                is Outcome.Error -> tradeStatusLiveData.k(RequestState.Error(resultFlow.message, true))
            }
        }
    }
}
