package usecases

import datasource.PriceRepository

/** Reads the price of a stock. */
class GetStockPrice(val repository: PriceRepository)
