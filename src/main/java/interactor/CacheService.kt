package interactor

import app.data.storage.TradingProfileService

/** Saves the trading address through the trading profile service. */
class CacheService(val repository: TradingProfileService)
