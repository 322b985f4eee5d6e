package repositories

import app.data.storage.TradingProfileService

/** Keeps the deposits to the trading account with the trading profile. */
class DepositRepository(val service: TradingProfileService)
