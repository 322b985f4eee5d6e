package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading sign-up data with the trading profile. */
class SignUpRepository(val service: TradingProfileService)
