package app.domain.dependency

import app.data.storage.TradingProfileService

/** Loads the trading profile through the trading profile service. */
class ProfileLoader(val tradingProfileService: TradingProfileService)
