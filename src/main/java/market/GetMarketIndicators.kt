package market

import datasource.MarketRepository

/** Reads the market indicators. */
class GetMarketIndicators(val repository: MarketRepository)
