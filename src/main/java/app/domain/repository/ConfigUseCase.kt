package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the company detail's portfolio. */
class ConfigUseCase(val repository: TradingService)
