package app.finance

/** Posted on the EventBus after a recurrent trade was deleted, so the screens showing it reload. */
class RecurrentTradeEvent
