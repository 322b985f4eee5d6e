/*
 * Backs the stock sell screen: it holds the realtime stock and dollar price streams and LiveData
 * for price info, dollar snapshot, term order type, enabled state and sell status. The streams are
 * assigned by other code and follow the lifecycle: they stop on stop, start on every resume and
 * disconnect on destroy. There is no flag here that keeps them off after a disconnect.
 */
package com.zennetra.android_app.presentation.viewmodel.trading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import base.BaseViewModel

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import com.zennetra.android_app.domain.entities.trading.TermsOrderType
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import com.zennetra.android_app.utils.RequestState

import trading.GetStockPriceStream
import trading.GetTermOrderTypeUseCase
import trading.SetTermOrderTypeUseCase
import trading.ValidateSellStockAmount

import user.GetFlowType

class SellStockViewModel(
    val validateSellStockAmount: ValidateSellStockAmount,
    val getStockPriceStream: GetStockPriceStream,
    val getDollarPriceSyleno: GetDollarPriceSyleno,
    val getTermOrderTypeUseCase: GetTermOrderTypeUseCase,
    val setTermOrderTypeUseCase: SetTermOrderTypeUseCase,
    val getFlowType: GetFlowType
) : BaseViewModel(), LifecycleObserver {

    var stockPriceStream: StockPriceStream? = null
    var dollarPriceStream: DollarPriceStream? = null
    val stockPriceInfoLiveData = MutableLiveData<StockPriceInfo>()
    val dollarSnapshotLiveData = MutableLiveData<DollarPriceSnapshot?>()
    val termsOrderTypeLiveData = MutableLiveData<TermsOrderType?>()
    val enabledState = MutableLiveData<Boolean>()
    val sellStatusLiveData = MutableLiveData<RequestState?>()

    /**
     * This returns true for any flow id other than the DRIVEWEALTH one.
     */
    fun isNotDriveWealthFlow(): Boolean {
        return getFlowType() != FlowTypeAccount.DRIVEWEALTH.id
    }

    /**
     * Null streams are skipped, so a destroy before any stream is assigned does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stockPriceStream?.disconnect()
        dollarPriceStream?.disconnect()
    }

    /**
     * Resume always calls start when a stream is assigned. Unlike the order screen, there is no
     * realtimeActive gate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        stockPriceStream?.start()
        dollarPriceStream?.start()
    }

    /**
     * Stop pauses the streams and keeps them connected, so the next resume can restart them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        stockPriceStream?.stop()
        dollarPriceStream?.stop()
    }
}
