/*
 * Tracks live prices for one symbol and passes each update to a primary listener, a secondary
 * listener and a keyed listener map. Prices come from socket events named after the symbol or from
 * a snapshot fetched from the data source. With a provider, each update is also stored in the
 * provider's keyed map, and its callback replays the stored value. connect registers the event
 * handler and loads a first value, start emits join and stop emits leave. While active, each
 * published price restarts a 55-second timer that refetches the snapshot.
 */
package app.socketio

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zennetra.android_app.utils.MarketAndDialogState
import com.google.common.collect.ImmutableMap
import com.zennetra.android_app.data.utils.api.response.trading.StockPriceSnapshotResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import api.ApiDataSource
import io.socket.emitter.Emitter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import io.socket.client.Socket

class SymbolManager(
    val symbol: String,
    val socket: Socket,
    private val dataSource: ApiDataSource<StockPriceSnapshotResponse, StockPriceInfo>,
    private val hasProvider: Boolean,
    private var provider: CallbackRegistry?
) : Emitter.Listener, CallbackRegistry.Callback {

    interface SymbolListener {
        fun onUpdate(stockPriceInfo: StockPriceInfo)
    }

    var roundPrices = false
    var primaryListener: SymbolListener? = null
    var secondaryListener: SymbolListener? = null
    var active = false
    var lastInfo: StockPriceInfo? = null
    /**
     * Last dispatched price in change-only mode; stop sets it to 0.0, so any nonzero price is
     * dispatched again after a restart.
     */
    var lastPrice: Double = 0.0
        private set
    var emitOnChangeOnly = true
    var logTag: String = SymbolManager::class.java.simpleName

    private val listeners = LinkedHashMap<String, SymbolListener>()
    /**
     * Socket events and snapshot results are posted to this main-looper handler, so they are
     * published on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Requests a fresh snapshot while the symbol is still joined
    private val runnable: Runnable = Runnable {
        // The fetch is a suspend call, so it runs in an IO coroutine; because active is checked
        // there, a timer firing after stop fetches nothing.
        CoroutineScope(Dispatchers.IO).launch {
            if (active) {
                getSnapshotRemote()
            } else {
                Log.w(logTag, "$symbol: async request rejected")
            }
        }
    }

    init {
        // A manager declared with a provider must receive one, because emitCurrent dereferences it
        // with !!.
        if (hasProvider && provider == null) {
            throw IllegalArgumentException(
                "Missing provider in class SymbolManager. Declare a provider or set hasProvider to false."
            )
        }
    }

    override fun onEvent() {
        emitCurrent(true)
    }

    suspend fun connect() {
        // Adds this manager to the provider's callback list so onEvent is called; stop removes it
        // again.
        provider?.callbackList?.add(this)
        // Without a provider, the first value is a remote snapshot awaited here; with one, the
        // stored value is replayed on the main thread.
        if (!hasProvider) {
            getSnapshotRemote()
        } else {
            handler.post { emitCurrent(true) }
        }
        socket.on(symbol, this)
        Log.d(logTag, "On $symbol")
    }

    /**
     * Republishes the latest value, from the provider's map if there is a provider, otherwise from
     * lastInfo; if neither holds one, nothing happens.
     */
    private fun emitCurrent(notify: Boolean) {
        if (hasProvider) {
            provider!!.keyedCallbacks[symbol]?.let { publish(it, notify) }
        } else {
            lastInfo?.let { publish(it, notify) }
        }
    }

    override fun call(vararg args: Any?) {
        try {
            // A missing argument or one that is not a JSONObject throws and is caught below, so
            // the event is dropped.
            val jObj = args[0] as JSONObject
            // Payloads with isFake set to true are ignored; a payload without the flag counts as
            // real.
            if (!jObj.has("isFake") || !jObj.getBoolean("isFake")) {
                jObj.let {
                    // lastInfo is passed to fromJSON, and companySymbol is overwritten with this
                    // manager's symbol before the result is stored and published.
                    val info = StockPriceInfo.fromJSON(it, lastInfo).also { info ->
                        info.companySymbol = symbol
                    }
                    handler.post {
                        provider?.keyedCallbacks?.put(info.companySymbol, info)
                        publish(info, true)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getSnapshotRemote() {
        // If the outcome has no value, nothing is published.
        val outcome: Outcome<StockPriceInfo> = dataSource.consume()
        outcome.value?.let { data ->
            handler.post {
                provider?.keyedCallbacks?.put(data.companySymbol, data)
                publish(data, true)
            }
        }
    }

    private fun dispatch(stockPriceInfo: StockPriceInfo) {
        if (active) {
            // Each dispatch while active pushes the snapshot refetch back by 55 seconds.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 55000)
        }
        primaryListener?.onUpdate(stockPriceInfo)
        secondaryListener?.onUpdate(stockPriceInfo)
        val multiListenersCopy = ImmutableMap.copyOf(listeners)
        multiListenersCopy.forEach { (_, listener) ->
            listener.onUpdate(stockPriceInfo)
        }
    }

    fun start() {
        // Joins only if the market is open and the manager is not yet active, unless logTag is one
        // of these crypto tags; for example, "DetailCrypto" joins even while the market is closed.
        if ((MarketAndDialogState.marketOpen && !active) || mutableListOf(
                "CryptoAdapter",
                "DetailCrypto",
                "BuyCrypto",
                "SellCrypto",
                "OrderCrypto",
                "CryptoCategory"
            ).indexOf(logTag) != -1
        ) {
            active = true
            handler.postDelayed(runnable, 55000)
            Log.d(logTag, "Join $symbol")
            socket.emit("join", symbol)
        } else {
            Log.w(
                logTag,
                "Cannot start $symbol -> marketOpen: ${MarketAndDialogState.marketOpen}, active: $active"
            )
        }
    }

    fun stop() {
        provider?.callbackList?.remove(this)
        // lastPrice is reset even when the manager is not active.
        lastPrice = 0.0
        if (active) {
            active = false
            handler.removeCallbacks(runnable)
            Log.d(logTag, "Leave $symbol")
            socket.emit("leave", symbol)
        } else {
            Log.w(logTag, "$symbol already stopped")
        }
    }

    fun refresh() {
        Log.d(logTag, "Update $symbol")
        // Replays the latest value without touching the socket or the data source.
        emitCurrent(false)
    }

    private fun publish(
        info: StockPriceInfo,
        notify: Boolean
    ) {
        // Rounds in place to two decimals with half-even rounding; for example, 1.125 becomes 1.12
        // and 1.375 becomes 1.38.
        if (roundPrices) {
            info.askPercentage = BigDecimal(info.askPercentage).setScale(
                2, RoundingMode.HALF_EVEN
            ).toDouble()
            info.askPrice = BigDecimal(info.askPrice).setScale(
                2, RoundingMode.HALF_EVEN
            ).toDouble()
        }
        if (lastInfo != null) {
            lastInfo!!.askPercentage == info.askPercentage
        }
        // lastInfo always holds the newest value, even if it is not dispatched, so refresh and the
        // next fromJSON see it.
        lastInfo = info
        if (emitOnChangeOnly) {
            // Compares lastPrice only; for example, a second 10.5 after 10.5 is not dispatched but
            // still restarts the timer while active.
            if (info.lastPrice != lastPrice) {
                lastPrice = info.lastPrice
                dispatch(info)
            } else if (active) {
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 55000)
            }
        } else {
            dispatch(info)
        }
    }

    /**
     * A price listener of the realtime lists. An adapter takes each update through onEvent and a
     * row through onPriceChanged; both receive what the manager dispatches to its listeners.
     */
    interface Listener : SymbolListener {
        fun onPriceChanged(priceInfo: StockPriceInfo) {}

        fun onEvent(data: StockPriceInfo) = onPriceChanged(data)

        /**
         * onUpdate goes through onEvent to onPriceChanged, so an implementer that overrides
         * onEvent stops onPriceChanged from being called.
         */
        override fun onUpdate(stockPriceInfo: StockPriceInfo) = onEvent(stockPriceInfo)
    }
}
