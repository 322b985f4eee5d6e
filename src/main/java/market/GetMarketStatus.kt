package market

import datasource.MarketRepository

/** Reads whether the market is open. */
class GetMarketStatus(val repository: MarketRepository)
