package profile

import app.data.storage.TradingProfileService

/** Holds the trading profile service for storing the registry answers. */
class TradingProfileStore(val tradingProfileDao: TradingProfileService)
