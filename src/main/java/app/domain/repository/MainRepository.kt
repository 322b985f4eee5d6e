package app.domain.repository

import app.data.storage.TradingService

/** Reads the portfolio's account value through the trading service. */
class MainRepository(tradingRepository: TradingService) {
    /** The trading service that serves the account value. */
    val service: TradingService = tradingRepository
}
