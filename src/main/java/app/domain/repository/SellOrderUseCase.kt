package app.domain.repository

import app.data.storage.TradingService

/** Places sell orders through the trading service. */
class SellOrderUseCase(val repository: TradingService)
