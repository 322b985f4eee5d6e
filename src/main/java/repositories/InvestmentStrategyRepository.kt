package repositories

import app.data.storage.TradingProfileService

/** Keeps the user's investment strategy with the trading profile. */
class InvestmentStrategyRepository(val service: TradingProfileService)
