package repositories

import app.data.storage.TradingProfileService

/** Keeps the movements of the trading account with the trading profile. */
class MovementRepository(val service: TradingProfileService)
