package app.domain.repository

import app.data.storage.TradingService

/** Reads the trading charts through the trading service. */
class ChartRepository(tradingDao: TradingService) {
    /** The trading service that serves the company charts. */
    val service: TradingService = tradingDao
}
