package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the stock sale screen. */
class LocalCache(val repository: TradingService)
