package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading limits with the trading profile. */
class LimitRepository(val service: TradingProfileService)
