package app.domain.repository

import app.data.storage.TradingService

/** Reads an order's detail and limits through the trading service. */
class LimitUseCase(tradingService: TradingService) {
    /** The trading service that serves order details. */
    val repository: TradingService = tradingService
}
