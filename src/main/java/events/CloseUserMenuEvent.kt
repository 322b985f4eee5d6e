package events

/** Posted on the EventBus to close the user menu (the side drawer) of the main screen. */
class CloseUserMenuEvent
