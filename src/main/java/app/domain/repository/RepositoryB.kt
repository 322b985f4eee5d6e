package app.domain.repository

import app.data.storage.TradingService

/** Reads the dollar investment movements through the trading service; callers go through service. */
class RepositoryB(val service: TradingService)
