package events

/** Posted on the EventBus after the identity validation changed, so the home screens reload the portfolio status. */
class ValidationUpdatedEvent
