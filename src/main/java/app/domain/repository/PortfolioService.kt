package app.domain.repository

import app.data.storage.TradingService

/** Loads the portfolio and its charts through the trading service. */
class PortfolioService(tradingDao: TradingService) {
    /** The trading service that serves the portfolio. */
    val service: TradingService = tradingDao

    /** The same trading service, under the name the portfolio screens read it by. */
    val repository: TradingService
        get() = service
}
