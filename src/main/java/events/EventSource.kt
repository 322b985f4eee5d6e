package events

/** A source of events that hands itself to each [EventHandler] given to [forwardEvent]. */
interface EventSource {
    fun forwardEvent(handler: EventHandler)
}
