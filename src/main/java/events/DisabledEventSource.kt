package events

/**
 * The source that stands in until the real one is set. It forwards nothing, so the handlers given
 * to it wait (the proxy keeps them) until a real source takes its place.
 */
class DisabledEventSource : EventSource {
    override fun forwardEvent(handler: EventHandler) {}
}
