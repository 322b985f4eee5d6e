package identity

import app.data.storage.StockListService

/** Holds the stock list service SingleDefinitionSeven resolves for it. */
class StockListHolder(val stockListService: StockListService)
