package interactor

import app.data.storage.TradingService

/** Reads the stocks offered as favourites through the trading service. */
class FavoritesRepository(val repository: TradingService)
