package events

/** Posted on the EventBus when the account error sheet is dismissed; the screen that shows it opens the support chat. */
class ErrorAccountAbcEvent

/** The same event, under the name the main screen subscribes with. */
typealias ErrorAccountABCEvent = ErrorAccountAbcEvent
