package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the company detail menu. */
class SpeedPointUseCase(val repository: TradingService)
