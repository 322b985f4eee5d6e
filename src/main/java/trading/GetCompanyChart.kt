package trading

import repositories.StockRepository

/** Reads the price chart of a company. */
class GetCompanyChart(val repository: StockRepository)
