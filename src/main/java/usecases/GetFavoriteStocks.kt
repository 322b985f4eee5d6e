package usecases

import interactor.FavoritesRepository

/** Reads the user's favourite stocks. */
class GetFavoriteStocks(val repository: FavoritesRepository)
