package market

import datasource.MarketRepository

/** Reads the market quotes. */
class GetMarketQuotes(val repository: MarketRepository)
