package repositories

import app.data.storage.TradingProfileService

/** Keeps the analyst ratings of a company with the trading profile. */
class AnalystRatingRepository(val service: TradingProfileService)
