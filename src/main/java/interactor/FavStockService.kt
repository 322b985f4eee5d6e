package interactor

import app.data.storage.TradingProfileService

/** Stores the favourite stock picked through the trading profile service. */
class FavStockService(val repository: TradingProfileService)
