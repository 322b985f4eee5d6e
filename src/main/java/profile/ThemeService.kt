package profile

import app.data.storage.TradingProfileService

/** Holds the trading profile service for the trading registry steps that read it. */
class ThemeService(val tradingProfileDao: TradingProfileService)
