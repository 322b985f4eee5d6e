/*
 * Holds the live dollar-price stream and ties it to the observing lifecycle: the stream is stopped
 * on ON_STOP, restarted on ON_RESUME and disconnected on ON_DESTROY. The stream stays null until
 * SwipeLoadInfoCoroutine connects one, so each handler does nothing before that.
 */
package app.exchange

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.domain.usecase.WithdrawalOrderUseCase
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

class DollarPriceViewModel(
    val priceSource: GetDollarPriceSyleno,
    val orderUseCase: WithdrawalOrderUseCase,
) : BaseViewModel2(), LifecycleObserver {
    var stream: DollarPriceStream? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stream?.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        // SwipeSendOrderLauncher clears realtimeEnabled after a successful order, so resuming the
        // screen then no longer restarts updates.
        if (realtimeEnabled) stream?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        stream?.stop()
    }

    var realtimeEnabled = true

    val currencyLive = MutableLiveData<String>()

    val snapshotLive = MutableLiveData<DollarPriceSnapshot>()
}
