package datasource

import app.data.storage.TradingProfileService

/** Reads the catalogue of company activities from the trading profile service. */
class MarketRepository(val source: TradingProfileService)
