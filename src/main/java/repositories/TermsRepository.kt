package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading terms with the trading profile. */
class TermsRepository(val service: TradingProfileService)
