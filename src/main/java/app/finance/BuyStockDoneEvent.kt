package app.finance

/** Posted on the EventBus after a buy order went through, so the screens showing the portfolio reload. */
class BuyStockDoneEvent
