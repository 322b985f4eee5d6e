package profile

/*
 * The liquid equity catalogue holders under the names StateCatalogSourceDefinition imports them by.
 */

typealias StateCatalogStore = interactor.StateCountryCatalog

typealias LayoutService = interactor.LayoutService

/** The favourite-stock answer store FavStockCatalogSourceDefinition requests. */
typealias WatchlistRepository = interactor.FavStockService
