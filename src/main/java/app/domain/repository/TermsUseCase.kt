package app.domain.repository

import app.data.storage.TradingService

/** Reads the order terms through the trading service. */
class TermsUseCase(val repository: TradingService)
