package market

import datasource.MarketRepository

/** Reads whether the user may trade in the market. */
class GetMarketAccess(val repository: MarketRepository)
