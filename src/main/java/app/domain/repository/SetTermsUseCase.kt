package app.domain.repository

import app.data.storage.TradingService

/** Accepts the order terms through the trading service. */
class SetTermsUseCase(val repository: TradingService)
