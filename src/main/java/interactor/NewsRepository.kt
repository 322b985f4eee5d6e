package interactor

import app.data.storage.TradingProfileService

/** Keeps the favourite stocks the user picked with the trading profile service. */
class NewsRepository(val repository: TradingProfileService)
