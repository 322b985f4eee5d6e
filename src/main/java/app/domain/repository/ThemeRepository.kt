package app.domain.repository

import app.data.storage.TradingService

/** Reads the portfolio chart through the trading service. */
class ThemeRepository(tradingDao: TradingService) {
    /** The trading service that serves the portfolio chart. */
    val service: TradingService = tradingDao
}
