package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the portfolio's stock metrics. */
class MetricsRepository(val service: TradingService)
