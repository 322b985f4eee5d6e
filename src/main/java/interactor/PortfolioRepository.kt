package interactor

import app.data.storage.TradingProfileService

/** Keeps the monthly salary the user gives in the trading registry. */
class PortfolioRepository(val service: TradingProfileService)
