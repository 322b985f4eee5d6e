package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the cached trading values. */
class TradingCache(tradingDao: TradingService) {
    /** The trading service behind the cache. */
    val service: TradingService = tradingDao
}
