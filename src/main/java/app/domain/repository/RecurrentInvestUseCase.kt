package app.domain.repository

import app.data.storage.TradingService

/** Reads and changes recurrent investments through the trading service. */
class RecurrentInvestUseCase(val repository: TradingService)
