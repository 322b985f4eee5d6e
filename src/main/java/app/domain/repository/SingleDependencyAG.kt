package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the company search. */
class SingleDependencyAG(val repository: TradingService)
