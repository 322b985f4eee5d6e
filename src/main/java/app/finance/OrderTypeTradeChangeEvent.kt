package app.finance

/** Posted on the EventBus after a pending order was deleted or changed, so the order lists reload. */
class OrderTypeTradeChangeEvent
