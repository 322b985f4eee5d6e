/*
 * Holds live data for a crypto order screen: the order ticket, the sell profit, and purchasing
 * power in two string forms. It registers as a lifecycle observer, but the resume, stop and
 * destroy handlers are empty, and this class stores the order, ticket and price-stream use cases
 * without calling them.
 */
package com.zennetra.android_app.presentation.viewmodel.crypto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import cryptousecases.GetTicketCryptoUseCase
import cryptousecases.SendCryptoOrder
import stockusecases.GetStockPriceStream
import viewmodels.BaseViewModel

class OrderCryptoViewModel(private val sendCryptoOrder: SendCryptoOrder,
                           private val getTicketCryptoUseCase: GetTicketCryptoUseCase,
                           private val getStockPriceStream: GetStockPriceStream) : BaseViewModel(), LifecycleObserver {
    val ticket = MutableLiveData<BuyCryptoResponse?>()
    val sellProfit = MutableLiveData<CompleteSellCryptoResponse?>()
    /**
     * Purchasing power is held as String here rather than as a number, so any arithmetic on it has
     * to parse it first.
     */
    val purchasingPower = MutableLiveData<String?>()
    val purchasingPowerDollar = MutableLiveData<String?>()


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
    }
}
