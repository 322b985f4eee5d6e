/*
 * Holds the sell-stock screen's state: the live stock and dollar price streams and their latest
 * values, the terms order type, and the result states set by setTermsCoroutine. As a
 * LifecycleObserver, once it is added to a lifecycle, it starts the streams on resume, stops them
 * on stop and disconnects them on destroy. execute runs checks such as ValidateTermsAction, which
 * report on loadState.
 */
package app.viewmodel.trading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.domain.repository.DepositUseCase
import app.domain.repository.LocalCache
import app.domain.repository.SetTermsUseCase
import app.domain.repository.TermsUseCase
import app.domain.usecase.LimitReader
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import com.zennetra.android_app.domain.entities.trading.TermsOrderType
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import com.zennetra.android_app.utils.UiState2

class SellStockViewModel(val sellStockUseCase: LocalCache,val stockPriceUseCase: DepositUseCase,val dollarPriceUseCase: GetDollarPriceSyleno,
        val termsUseCase: TermsUseCase,
        val setTermsUseCase: SetTermsUseCase,
        val accountRepository: LimitReader) : BaseViewModel2(), LifecycleObserver {

    /**
     * Assigned from outside the class; while it is null the lifecycle hooks skip it.
     */
    var stockPriceStream: StockPriceStream? = null

    var dollarPriceStream: DollarPriceStream? = null

    val stockPriceInfoLiveData = MutableLiveData<StockPriceInfo>()

    val dollarPriceLiveData = MutableLiveData<DollarPriceSnapshot>()

    val termsOrderTypeLiveData = MutableLiveData<TermsOrderType>()

    /**
     * Set by setTermsCoroutine: true after the terms are saved, false after the save fails.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Loading, Empty or Error state of the terms save.
     */
    val messageLiveData = MutableLiveData<UiState2>()


    /**
     * True for any stored value from loadLimit other than that one FlowTypeAccount id.
     */
    fun isNotDriveWealthAccount(): Boolean {
        return accountRepository.loadLimit() != FlowTypeAccount.DRIVEWEALTH.id
    }


    /**
     * Destroy disconnects the streams for good, while stop only pauses them so that resume can
     * start them again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stockPriceStream?.disconnect()
        dollarPriceStream?.disconnect()
    }

    /**
     * Resume follows a stop before the screen is shown again, so the paused streams restart here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        stockPriceStream?.start()
        dollarPriceStream?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates(){
        stockPriceStream?.stop()
        dollarPriceStream?.stop()
    }


    /** Runs a check of the order (the action posts its own result on loadState). */
    fun execute(action: () -> Unit) = action()
}
