package usecases

import repositories.StockRepository

/** Reads the stocks shown in discover. */
class GetDiscoverStocks(val repository: StockRepository)
