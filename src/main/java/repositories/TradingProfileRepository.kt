package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading profile with the trading profile. */
class TradingProfileRepository(val service: TradingProfileService)
