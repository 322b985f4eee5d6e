package app.domain.dependency

import app.data.storage.TradingProfileService

/** Holds the trading profile service whose answers the profile screens keep. */
class ProfileCache(val tradingProfileService: TradingProfileService)
