package app.finance

/** Posted on the EventBus after a custom stock list was created, changed or deleted, so the lists shown elsewhere reload. */
class CustomListChangedEvent
