package app.domain.repository

import app.data.storage.TradingService

/** Reads a company's news and orders through the trading service; callers go through repository. */
class CompanyNewsUseCase(val repository: TradingService)
