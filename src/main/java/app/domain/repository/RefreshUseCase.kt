package app.domain.repository

import app.data.storage.TradingService

/** Reloads the companies the user follows; callers read them through repository. */
class RefreshUseCase(val repository: TradingService)
