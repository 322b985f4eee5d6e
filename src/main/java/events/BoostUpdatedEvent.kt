package events

/** Posted on the EventBus after the boost information was loaded or the boost was activated. */
class BoostUpdatedEvent
