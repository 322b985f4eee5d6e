package events

/** Posted after a transfer was sent; it carries the transfer. */
typealias TransferSuccessEvent = app.finance.TransferContext
