package app.finance

/** Posted on the EventBus after companies were added to a custom list or the list was updated. */
class CustomListChanged
