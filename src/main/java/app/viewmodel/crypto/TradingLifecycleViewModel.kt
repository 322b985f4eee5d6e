/*
 * A BaseViewModel2 marked as a LifecycleObserver, built from three trading services, with private
 * LiveData for tradingAvailable, tradingStatus and tradingAccount; it declares no lifecycle
 * handlers.
 */
package app.viewmodel.crypto

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel2
import domain.crypto.TradingAccountService
import domain.crypto.TradingService
import domain.crypto.TradingStatusService

class TradingLifecycleViewModel(
    repository: TradingService,
    amountReader: TradingAccountService,
    deposit: TradingStatusService
) : BaseViewModel2(), LifecycleObserver {

    private val tradingAvailable = MutableLiveData<Any?>()
    private val tradingStatus = MutableLiveData<Any>()
    private val tradingAccount = MutableLiveData<Any>()
}
