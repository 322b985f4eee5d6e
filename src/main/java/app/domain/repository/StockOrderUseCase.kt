package app.domain.repository

import app.data.storage.TradingService

/** Asks the trading service what an order would cost before it is placed. */
class StockOrderUseCase(val tradingService: TradingService)
