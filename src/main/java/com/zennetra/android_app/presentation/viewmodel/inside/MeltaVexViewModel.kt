/*
 * Ties a nullable dollar price stream to the observed lifecycle and exposes a status text and the
 * latest dollar price as LiveData. Stop and destroy always reach the stream, while resume restarts
 * it only when realtimeEnabled is true.
 */
package com.zennetra.android_app.presentation.viewmodel.inside

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

import usecases.WithdrawalOrderUseCase

import com.zennetra.android_app.presentation.viewmodel.BaseViewModel

class MeltaVexViewModel(
    private val getDollarPriceSyleno: GetDollarPriceSyleno,
    private val withdrawalOrderUseCase : WithdrawalOrderUseCase
) : BaseViewModel(), LifecycleObserver {

    private var dollarPriceStream: DollarPriceStream? = null

    val statusText = MutableLiveData<String>()

    val dollarPrice = MutableLiveData<DollarPriceSnapshot>()

    /**
     * Only restartRealtimeUpdates checks this flag; stopping and disconnecting ignore it, so
     * setting it false keeps a stopped stream from restarting on resume.
     */
    private var realtimeEnabled = true


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        dollarPriceStream?.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        if (realtimeEnabled) dollarPriceStream?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        dollarPriceStream?.stop()
    }
}
