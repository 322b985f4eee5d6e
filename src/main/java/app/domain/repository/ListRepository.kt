package app.domain.repository

import app.data.storage.TradingService

/** Reads the market calendar (the days the market stays closed) through the trading service. */
class ListRepository(val tradingRepository: TradingService)
