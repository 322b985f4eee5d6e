/*
 * Holds live data for a crypto purchase screen: purchasing power, commission and a dollar price.
 * It observes its owner's lifecycle, but the resume, stop and destroy handlers have empty bodies,
 * and this class stores the injected use cases without calling them.
 */
package com.zennetra.android_app.presentation.viewmodel.crypto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import java.math.BigDecimal
import stockusecases.GetStockPriceStream
import usecases.GetPurchasingPower
import viewmodels.BaseViewModel

class BuyCryptoViewModel(private val getStockPriceStream : GetStockPriceStream,
                         private val getPurchasingPower : GetPurchasingPower,
                         private val getDollarPriceSyleno : GetDollarPriceSyleno) : BaseViewModel(), LifecycleObserver {
    val purchasingPower = MutableLiveData<BigDecimal?>()
    val cryptoCommissionLive = MutableLiveData<BigDecimal?>()
    val dollarPrice = MutableLiveData<GetDollarPriceSyleno?>()


    /**
     * Runs only when this view model has been added as an observer of a Lifecycle; on resume it
     * does nothing.
     */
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
