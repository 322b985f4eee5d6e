package app.domain.repository

import app.data.storage.TradingProfileService

/** Reads the trading profile through the trading profile service. */
class ProfileRepository(val tradingProfileService: TradingProfileService)
