/*
 * Backs a crypto detail screen, exposing graph data and running a timer on the main thread that
 * follows the observed lifecycle. On resume, refreshRunnable is posted once with a 60-second delay
 * if polling is off and cryptoSymbol is non-empty. On stop and on destroy the flag is cleared and
 * any pending post is removed, so nothing is left queued after the screen goes away. isPolling
 * keeps repeated resumes from queueing duplicate posts.
 */
package com.zennetra.android_app.presentation.viewmodel.crypto

import android.os.Handler
import android.os.Looper
import androidx.activity.b_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import cryptousecases.GetCryptoInfo
import cryptousecases.GetCryptoPeriodGraph
import cryptousecases.GetIndividualCryptoTransactions
import graph.GraphPoints
import stockusecases.GetStockPriceStream
import usecases.GetOnBoardingHomeUseCase
import usecases.GetPurchasingPower
import usecases.GetVerificationEmailStatusUseCase
import usecases.SendVerifyEmailUseCase
import viewmodels.BaseViewModel

class CryptoDetailViewModel(private val getCryptoInfo: GetCryptoInfo,
                            private val getCryptoPeriodGraph: GetCryptoPeriodGraph,
                            private val getIndividualCryptoTransactions: GetIndividualCryptoTransactions,
                            private val getStockPriceStream: GetStockPriceStream,
                            private val getOnBoardingHomeUseCase: GetOnBoardingHomeUseCase,
                            private val getPurchasingPower: GetPurchasingPower,
                            private val getDollarPriceSyleno: GetDollarPriceSyleno,
                            private val getVerificationEmailStatusUseCase: GetVerificationEmailStatusUseCase,
                            private val sendVerifyEmailUseCase: SendVerifyEmailUseCase) : BaseViewModel(), LifecycleObserver {

    val graphData = MutableLiveData<Pair<Period, GraphPoints>>()
    private val herfList = MutableLiveData<List<UninterestedStockAdapter.HelpItem>?>()

    private val cryptoSymbol = ""
    /**
     * The private setter means only the lifecycle handlers below change it, while screens can read
     * it.
     */
    var isPolling = false
        private set
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls the
     * lifecycle handlers.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One instance kept in a field, so removeCallbacks can match the exact object posted earlier;
     * a new instance at removal time would not cancel it.
     */
    private val refreshRunnable = b_2(20, this)



    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {


        // Both conditions must hold: the isPolling check stops a second resume from queueing
        // another post, and a symbol must be set.
        if (!isPolling && cryptoSymbol.isNotEmpty()) {
            isPolling = true
            // 60000 ms is a 60-second delay before the first run.
            handler.postDelayed(refreshRunnable, 60000)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {

        isPolling = false
        // Removes only posts still waiting in the queue; a run already in progress is not
        // interrupted.
        handler.removeCallbacks(refreshRunnable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {

        // Repeats the stop logic so a destroy that arrives without a prior stop still cancels the
        // post; both steps are harmless if run twice.
        isPolling = false
        handler.removeCallbacks(refreshRunnable)
    }
}
