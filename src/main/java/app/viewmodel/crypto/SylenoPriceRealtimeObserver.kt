/*
 * A BaseViewModel2 and LifecycleObserver built from a LocalCache, a DepositUseCase and a
 * GetDollarPriceSyleno, with private LiveData for price and depositResult.
 */
package app.viewmodel.crypto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import app.domain.repository.DepositUseCase
import app.domain.repository.LocalCache
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

class SylenoPriceRealtimeObserver(
    localCache: LocalCache,
    depositUseCase: DepositUseCase,
    amountReader: GetDollarPriceSyleno
) : BaseViewModel2(), LifecycleObserver {

    private val price = MutableLiveData<Any>()
    private val depositResult = MutableLiveData<Any>()

    /**
     * Resume, stop and destroy are routed to these three methods, which have empty bodies and so
     * do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {}
}
