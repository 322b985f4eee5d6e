/*
 * Holds state for a crypto sell screen: a private sell-amount error and a public loading flag. Its
 * lifecycle handlers are empty, and this class stores its validation, price-stream and
 * dollar-price dependencies without calling them.
 */
package com.zennetra.android_app.presentation.viewmodel.crypto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import stockusecases.GetStockPriceStream
import stockusecases.ValidateSellStockAmount
import viewmodels.BaseViewModel

class SellCryptoViewModel(private val validateSellStockAmount: ValidateSellStockAmount,
                          private val getStockPriceStream: GetStockPriceStream,
                          private val getDollarPriceSyleno : GetDollarPriceSyleno) : BaseViewModel(), LifecycleObserver {
    private val sellAmountError = MutableLiveData<String?>()
    /**
     * Created with no initial value, so observers receive nothing until a value is set.
     */
    val isLoading = MutableLiveData<Boolean>()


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
