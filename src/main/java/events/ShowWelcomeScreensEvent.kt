package events

/** Posted on the EventBus to show the welcome screens of the main screen. */
class ShowWelcomeScreensEvent
