/*
 * A BaseViewModel2 that is also a LifecycleObserver, built from a DepositUseCase, an AmountReader
 * and a GetDollarPriceSyleno, with private LiveData for price, depositResult and amount.
 */
package app.viewmodel.crypto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import app.domain.repository.DepositUseCase
import app.domain.usecase.AmountReader
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

class DollarPriceRealtimeObserver(
    repository: DepositUseCase,
    amountReader: AmountReader,
    syleno: GetDollarPriceSyleno
) : BaseViewModel2(), LifecycleObserver {

    private val price = MutableLiveData<Any>()
    private val depositResult = MutableLiveData<Any>()
    private val amount = MutableLiveData<Any>()

    /**
     * ON_DESTROY, ON_RESUME and ON_STOP reach these three methods, whose bodies are empty, so
     * lifecycle changes start no work here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {}
}
