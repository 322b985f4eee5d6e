package profile

import app.data.storage.TradingProfileService

/** Keeps the favourite stocks the user picked during the trading registry with the trading profile. */
class FavoriteStocksStore(val db: TradingProfileService)
