package usecases

import repositories.MarketCalendarRepository

/** Reads the days the market is closed. */
class GetDaysMarketClosed(val repository: MarketCalendarRepository)
