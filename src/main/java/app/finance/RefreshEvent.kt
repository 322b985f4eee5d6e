package app.finance

/** Posted on the EventBus when the lists of the home screen have to be loaded again. */
class RefreshEvent
