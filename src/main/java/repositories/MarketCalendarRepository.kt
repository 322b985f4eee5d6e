package repositories

import app.data.storage.TradingProfileService

/** Keeps the days the market is closed with the trading profile. */
class MarketCalendarRepository(val service: TradingProfileService)
