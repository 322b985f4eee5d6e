package profile

import app.data.storage.TradingProfileService

/** Holds the trading profile service for looking up the registry catalogues. */
class TradingProfileLookup(val tradingProfileDao: TradingProfileService)
