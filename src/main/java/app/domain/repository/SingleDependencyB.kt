package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the recurrent trading screen. */
class SingleDependencyB(val repository: TradingService)
