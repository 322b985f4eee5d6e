package app.domain.repository

import app.data.storage.TradingProfileService

/** Holds the trading profile service for the buy screen's portfolio. */
class PortfolioRepository(val repository: TradingProfileService)
