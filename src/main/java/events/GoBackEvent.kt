package events

/** Posted on the EventBus to return to the order screen, which then submits the order again. */
class GoBackEvent
