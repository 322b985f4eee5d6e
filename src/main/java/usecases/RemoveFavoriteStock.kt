package usecases

import interactor.FavoritesRepository

/** Removes a stock from the user's favourites. */
class RemoveFavoriteStock(val repository: FavoritesRepository)
