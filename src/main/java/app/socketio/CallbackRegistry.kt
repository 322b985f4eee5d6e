/*
 * Holds registration state: String-keyed price infos kept in insertion order, a callback list and
 * one optional listener; nothing here invokes them.
 */
package app.socketio

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo

class CallbackRegistry {
    val keyedCallbacks: MutableMap<String, StockPriceInfo> = LinkedHashMap()
    val callbackList = mutableListOf<Callback>()
    var listener: Listener? = null

    interface Callback {
        fun onEvent()
    }

    interface Listener {
        fun onEvent()
    }
}
