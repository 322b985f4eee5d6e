package interactor

import app.data.storage.TradingProfileService

/** Reads the user's trading information from the trading profile service. */
class NewsRepository(val service: TradingProfileService)
