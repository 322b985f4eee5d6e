package events

/** Waits for an [EventSource]: it is called once the source is available. */
fun interface EventHandler {
    fun onSourceAvailable(source: EventSource)
}
