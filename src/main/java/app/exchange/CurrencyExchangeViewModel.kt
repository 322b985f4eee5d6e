/*
 * Holds the currency exchange screen's state: a balance paired with a Double, the latest dollar
 * price snapshot, and an optional real-time price stream. As a LifecycleObserver it starts the
 * stream on resume, stops it on stop and disconnects it on destroy. priceStream is assigned by
 * loadInfo, so until that runs, and whenever the use case gives no stream, each hook does nothing.
 */
package app.exchange

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import app.domain.usecase.AmountReader
import app.domain.usecase.OfferProvider
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.user.BalancesWeBull
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

class CurrencyExchangeViewModel(
    val getDollarPrice: GetDollarPriceSyleno,
    val repository: OfferProvider,
    val dependency: AmountReader
) : BaseViewModel2(), LifecycleObserver {
    val balanceLiveData = MutableLiveData<Pair<BalancesWeBull, Double>>()
    val snapshotLiveData = MutableLiveData<DollarPriceSnapshot>()
    /**
     * Replaced on each loadInfo call, with null when getDollarPrice yields no stream.
     */
    var priceStream: DollarPriceStream? = null


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        priceStream?.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        priceStream?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        priceStream?.stop()
    }

}
