package app.domain.repository

import app.data.storage.TradingService

/** Streams stock and dollar prices through the trading service; callers go through repository. */
class DepositUseCase(val repository: TradingService)
