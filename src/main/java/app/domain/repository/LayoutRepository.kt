package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service that lays out the portfolio (its filter). */
class LayoutRepository(tradingDao: TradingService) {
    /** The trading service that serves the portfolio filter. */
    val service: TradingService = tradingDao
}
