package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the pending orders catalog. */
class SingleDependencyY(val repository: TradingService)
