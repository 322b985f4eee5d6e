package app.socketio

class CallbackRegistry {
    /**
     * LinkedHashMap keeps the callbacks in insertion order when iterated.
     */
    val keyedCallbacks: MutableMap<Any, Callback> = LinkedHashMap()
    val callbackList = mutableListOf<Callback>()
    var listener: Listener? = null

    interface Callback {
        fun onEvent()
    }

    interface Listener {
        fun onEvent()
    }
}
