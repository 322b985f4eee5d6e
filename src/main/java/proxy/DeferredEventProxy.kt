package proxy

import events.DisabledEventSource
import events.EventHandler
import events.EventSource

/**
 * Stands for an event source that is not there yet: while [source] is still a
 * [DisabledEventSource], the handlers given to it are kept in [pendingHandlers].
 */
class DeferredEventProxy {
    @JvmField
    var source: EventSource = DisabledEventSource()

    @JvmField
    val pendingHandlers: MutableList<EventHandler> = ArrayList()
}
