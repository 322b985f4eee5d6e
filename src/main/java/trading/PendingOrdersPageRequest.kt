package trading

/**
 * Request of the next page of a company's pending orders: the list action, which loads the view
 * model's current page for that company and appends it when it is not the first.
 */
internal typealias PendingOrdersPageRequest = app.viewmodel.trading.LoadListAction
