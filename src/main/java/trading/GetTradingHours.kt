package trading

import repositories.MarketCalendarRepository

/** Reads the hours when the market trades. */
class GetTradingHours(val repository: MarketCalendarRepository)
