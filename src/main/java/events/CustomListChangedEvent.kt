package events

/** Posted after a custom stock list changed: the event the list view models post. */
typealias CustomListChangedEvent = app.finance.CustomListChangedEvent
