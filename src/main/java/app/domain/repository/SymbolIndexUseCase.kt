package app.domain.repository

import app.data.storage.TradingService

/** Reads a company's analyst rating through the trading service. */
class SymbolIndexUseCase(val repository: TradingService)
