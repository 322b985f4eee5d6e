package app.domain.dependency

import app.data.storage.TradingProfileService

/** Holds the trading profile service for the country counter screen; it is handed in as a parameter. */
class CounterService(val tradingProfileService: TradingProfileService)
