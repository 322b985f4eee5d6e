package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service as the trading data source. */
class TradingDataSource(tradingDao: TradingService) {
    /** The trading service behind the data source. */
    val service: TradingService = tradingDao
}
