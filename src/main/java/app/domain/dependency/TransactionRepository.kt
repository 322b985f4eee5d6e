package app.domain.dependency

import app.data.storage.TradingProfileService

/** Reads the trading transactions of the profile through the trading profile service. */
class TransactionRepository(val tradingProfileService: TradingProfileService)
