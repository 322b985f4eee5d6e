package app.domain.repository

import app.data.storage.TradingService

/** Previews what an order would cost before it is placed; callers go through repository. */
class PreviewOrderUseCase(val repository: TradingService)
