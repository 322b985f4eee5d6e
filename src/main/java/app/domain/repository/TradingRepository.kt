package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service as the trading repository. */
class TradingRepository(val tradingService: TradingService)
