package events

/** Posted after an order was sent; it carries the order type. */
typealias OrderTypeEvent = app.finance.OrderRequest
