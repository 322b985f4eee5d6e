package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading transactions with the trading profile. */
class TransactionRepository(val service: TradingProfileService)
