package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the welcome trading screen. */
class UseCaseA(val repository: TradingService)
