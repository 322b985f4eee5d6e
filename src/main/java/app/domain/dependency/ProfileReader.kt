package app.domain.dependency

import app.data.storage.TradingProfileService

/** Reads the trading profile through the trading profile service. */
class ProfileReader(val tradingProfileService: TradingProfileService)
