package repositories

import app.data.storage.TradingProfileService

/** Keeps the additional data of a new trading user with the trading profile. */
class AdiRepository(val service: TradingProfileService)
