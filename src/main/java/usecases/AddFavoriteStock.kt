package usecases

import interactor.FavoritesRepository

/** Adds a stock to the user's favourites. */
class AddFavoriteStock(val repository: FavoritesRepository)
