package repositories

import app.data.storage.TradingProfileService

/** Keeps the live stock quotes with the trading profile. */
class QuoteRepository(val service: TradingProfileService)
