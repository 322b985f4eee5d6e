package app.domain.dependency

import app.data.storage.TradingProfileService

/** The trading profile repository over the trading profile service. */
class ProfileRepository(val tradingProfileService: TradingProfileService)
