package app.domain.dependency

import app.data.storage.TradingProfileService

/** Holds the trading profile service for the investment strategy list; it is handed in as a parameter. */
class InvestmentStrategyRepository(val tradingProfileService: TradingProfileService)
