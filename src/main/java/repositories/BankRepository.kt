package repositories

import app.data.storage.TradingProfileService

/** Keeps the user's bank accounts with the trading profile. */
class BankRepository(val service: TradingProfileService)
