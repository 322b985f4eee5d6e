package events

/** Posted on the EventBus to open the card tab of the main screen. */
class GoCardModuleEvent
