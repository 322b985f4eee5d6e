package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for one trading use case. */
class UseCaseF(val repository: TradingService)
