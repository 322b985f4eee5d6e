/*
 * A BaseViewModel2 and LifecycleObserver whose parameters are a UseCaseDependencies, a
 * TradingStatusService and a DepositUseCase, with private LiveData for a nullable list of
 * currencies, currenciesError, result and allowSetPriceAlertError.
 */
package app.viewmodel.crypto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import app.domain.repository.DepositUseCase
import app.viewmodel.BaseViewModel2
import domain.crypto.TradingStatusService
import domain.crypto.UseCaseDependencies

class PriceAlertRealtimeObserver(
    depositUseCase: UseCaseDependencies,
    repository: TradingStatusService,
    amountReader: DepositUseCase
) : BaseViewModel2(), LifecycleObserver {

    private val currencies = MutableLiveData<List<Any?>?>()
    private val currenciesError = MutableLiveData<Any>()
    private val result = MutableLiveData<Any>()
    private val allowSetPriceAlertError = MutableLiveData<Any>()

    /**
     * The three lifecycle handlers have empty bodies, so resume, stop and destroy change nothing
     * here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {}
}
