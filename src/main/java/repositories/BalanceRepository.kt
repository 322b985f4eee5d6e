package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading balance with the trading profile. */
class BalanceRepository(val service: TradingProfileService)
