package app.domain.dependency

import app.data.storage.TradingProfileService

/** The trading profile as a source, over the trading profile service. */
class ProfileSource(val tradingProfileService: TradingProfileService)
