package app.finance

/** Posted on the EventBus after the list of recurrent investments changed. */
class RecurrentTradeListEvent
