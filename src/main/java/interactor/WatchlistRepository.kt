package interactor

import app.data.storage.TradingProfileService

/** Reads the countries offered for favourite stocks from the trading profile service. */
class WatchlistRepository(val repository: TradingProfileService)
