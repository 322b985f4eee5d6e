package app.domain.repository

import app.data.storage.TradingService

/** Reads a company's transactions through the trading service. */
class TransactionUseCase(val repository: TradingService)
