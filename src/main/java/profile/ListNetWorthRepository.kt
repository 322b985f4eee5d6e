package profile

import app.data.storage.TradingProfileService

/** Keeps the net worth range the user picked with the trading profile. */
class ListNetWorthRepository(val tradingProfileDao: TradingProfileService)
