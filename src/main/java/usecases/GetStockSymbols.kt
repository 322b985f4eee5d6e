package usecases

import repositories.StockRepository

/** Reads the stock symbols. */
class GetStockSymbols(val repository: StockRepository)
