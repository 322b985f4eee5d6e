/*
 * Holds a nullable dollar price stream and exposes the balances and the dollar price as LiveData.
 * As a lifecycle observer, it stops the stream on ON_STOP, starts it again on ON_RESUME and
 * disconnects it on ON_DESTROY.
 */
package com.zennetra.android_app.presentation.viewmodel.inside

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.zennetra.android_app.domain.entities.user.BalancesWeBull
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

import usecases.GetBalanceWeBullUseCase
import usecases.GetPurchasingPowerUseCase

import com.zennetra.android_app.presentation.viewmodel.BaseViewModel

class CurrencyExchangeViewModel(
    private val getDollarPriceSyleno: GetDollarPriceSyleno,
    private val getBalanceWeBull: GetBalanceWeBullUseCase,
    private val getPurchasingPower: GetPurchasingPowerUseCase
) : BaseViewModel(), LifecycleObserver {

    /**
     * All three lifecycle methods reach this through safe calls, so every event does nothing while
     * it is null.
     */
    private var dollarPriceStream: DollarPriceStream? = null

    /**
     * Pairs a balance that may be null with a Double that is always present.
     */
    val balances = MutableLiveData<Pair<BalancesWeBull?, Double>>()

    val dollarPrice = MutableLiveData<DollarPriceSnapshot>()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        dollarPriceStream?.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        dollarPriceStream?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        dollarPriceStream?.stop()
    }
}
