package repositories

import app.data.storage.TradingProfileService

/** Keeps the user's trading data with the trading profile. */
class UserDataRepository(val service: TradingProfileService)
