package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for one trading screen. */
class SingleDependencyA(val repository: TradingService)
