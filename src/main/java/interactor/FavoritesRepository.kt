package interactor

import app.data.storage.TradingProfileService

/** Sends the favourite stocks the user picked through the trading profile service. */
class FavoritesRepository(val service: TradingProfileService)
