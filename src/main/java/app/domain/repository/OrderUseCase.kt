package app.domain.repository

import app.data.storage.TradingService

/** Places and changes stock orders through the trading service. */
class OrderUseCase(val repository: TradingService)
