package app.domain.repository

import app.data.storage.TradingService

/** Loads a company's profile for the company detail screen through repository. */
class CompanyInfoUseCase(val repository: TradingService)
