package app.domain.repository

import app.data.storage.TradingService

/** Reads the recurrent transactions through the trading service. */
class SearchRepository(tradingService: TradingService) {
    /** The trading service that serves the recurrent transactions. */
    val service: TradingService = tradingService

    /** The same trading service, as the recurrent-trade screen reaches it. */
    val repository: TradingService = tradingService
}
