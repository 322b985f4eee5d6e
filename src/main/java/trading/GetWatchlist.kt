package trading

import interactor.WatchlistRepository

/** Reads the user's watchlist. */
class GetWatchlist(val repository: WatchlistRepository)
