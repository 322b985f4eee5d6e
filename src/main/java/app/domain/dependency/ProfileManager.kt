package app.domain.dependency

import app.data.storage.TradingProfileService

/** Changes the trading profile through the trading profile service. */
class ProfileManager(val tradingProfileService: TradingProfileService)
