package app.domain.dependency

import app.data.storage.TradingProfileService

/** Stores the trading profile through the trading profile service. */
class ProfileStore(val tradingProfileService: TradingProfileService)
