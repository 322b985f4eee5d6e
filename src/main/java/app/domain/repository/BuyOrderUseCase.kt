package app.domain.repository

import app.data.storage.TradingService

/** Places buy orders; Koin hands it the trading service, which callers reach as repository. */
class BuyOrderUseCase(tradingService: TradingService) {
    val repository: TradingService = tradingService
}
