package app.domain.repository

import app.data.storage.TradingService

/** Reads the order history through the trading service. */
class HistoryRepository(tradingService: TradingService) {
    /** The trading service that serves the order history. */
    val repository: TradingService = tradingService
}
