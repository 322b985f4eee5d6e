/*
 * Plugs favourite-stock countries from the watchlist repository into catalog.CountryViewModel,
 * validating submitted values through the favourite-stock service.
 */
package app.viewmodel.trading2

internal class FavStockCatalogSource(
        private val watchlistRepository: interactor.WatchlistRepository,
        private val favStockService: interactor.FavStockService
    ) : catalog.CountryViewModel() {
    override fun fetchCountries() = watchlistRepository.repository.getFavStockCountries()
    override fun requestOutcome(data: String) =
        favStockService.repository.validateFavStockData(data)
}
