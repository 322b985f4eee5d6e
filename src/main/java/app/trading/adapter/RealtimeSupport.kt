package app.trading.adapter

import app.socketio.CallbackRegistry
import app.socketio.SymbolManager
import io.socket.emitter.Emitter
import io.socket.client.Socket
import java.util.Collections
import java.util.WeakHashMap

/*
 * The realtime lists were written against another version of the price socket classes. These
 * give the socket, the price store and the symbol manager the tree has the names those lists use.
 */

/** Opens the price socket's transport unless it is already connected. */
fun Socket.onTransportEvent() {
    if (!connected()) connect()
}

/** Stops delivering the symbol's socket messages to [listener]. */
fun Socket.unsubscribe(symbol: String, listener: Emitter.Listener) {
    off(symbol, listener)
}

/** The cached price of each symbol. */
val CallbackRegistry.prices: MutableMap<String, com.zennetra.android_app.domain.entities.trading.StockPriceInfo>
    get() = keyedCallbacks

/** The managers told when the cached prices change. */
val CallbackRegistry.listeners: MutableList<CallbackRegistry.Callback>
    get() = callbackList

fun CallbackRegistry.Callback.onChanged() = onEvent()

/** The one listener told once a batch of prices has been cached. */
val CallbackRegistry.updateCallback: CallbackRegistry.Listener?
    get() = listener

fun CallbackRegistry.Listener.onUpdated() = onEvent()

private val rowListeners = Collections.synchronizedMap(WeakHashMap<SymbolManager, MutableMap<Int, SymbolManager.SymbolListener>>())

/**
 * The rows following a manager's symbol, keyed by their adapter position. The first use makes
 * the manager's primary listener hand each update to every row in the map.
 */
val SymbolManager.listeners: MutableMap<Int, SymbolManager.SymbolListener>
    get() = rowListeners.getOrPut(this) {
        val rows = Collections.synchronizedMap(LinkedHashMap<Int, SymbolManager.SymbolListener>())
        primaryListener = object : SymbolManager.SymbolListener {
            override fun onUpdate(stockPriceInfo: com.zennetra.android_app.domain.entities.trading.StockPriceInfo) {
                // A copy, so rows may attach or detach while an update is handed out.
                val copy = synchronized(rows) { rows.values.toList() }
                copy.forEach { it.onUpdate(stockPriceInfo) }
            }
        }
        rows
    }

private val providers = Collections.synchronizedMap(WeakHashMap<SymbolManager, CallbackRegistry>())

/**
 * The price store a manager reads. Pointing a manager at a store registers it there, so it is
 * told when the store's prices change.
 */
var SymbolManager.provider: CallbackRegistry?
    get() = providers[this]
    set(value) {
        val old = providers[this]
        if (old !== value) old?.callbackList?.remove(this)
        providers[this] = value
        value?.callbackList?.let { if (!it.contains(this)) it.add(this) }
    }
