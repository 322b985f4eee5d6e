package events

/** Posted on the EventBus to show the discover tab of the main screen. */
class ShowDiscoverViewEvent
