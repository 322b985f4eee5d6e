package app.identity.holders

import app.data.storage.StockListService

/**
 * Holds the stock list service, exposed read-only through the public service property.
 */
class StockListHolder(val service: StockListService)
