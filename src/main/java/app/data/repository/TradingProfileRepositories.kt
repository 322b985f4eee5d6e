package app.data.repository

/*
 * The trading profile holders under the package some module definitions build them from. Each is
 * the class the view model that receives it takes.
 */

/** Taken by CountryCatalogSource2. */
typealias NotificationRepository = interactor.NotificationRepository

typealias WatchlistRepository = interactor.WatchlistRepository

/** Taken by StockSymbolViewModel. */
typealias HistoryRepository = interactor.HistoryRepository

typealias AccountRepository = interactor.AccountRepository

/** Taken by FavoriteStockTradingViewModel, with FavoritesRepository and NewsRepository. */
typealias AlertRepository = interactor.AlertRepository

typealias FavoritesRepository = interactor.FavoritesRepository

typealias NewsRepository = interactor.NewsRepository

/** Taken by StockDeleteViewModel. */
typealias PortfolioRepository = interactor.PortfolioRepository

typealias BadgeService = interactor.BadgeService

/** Taken by FieldValidator. */
typealias SearchRepository = interactor.SearchRepository

typealias NotifierService = interactor.NotifierService

typealias ProfileRepository = interactor.ProfileRepository

/** Taken by TradingRegistryViewModel, with PriceRepository and SessionRepository. */
typealias MarketRepository = datasource.MarketRepository

typealias PriceRepository = datasource.PriceRepository

typealias SessionRepository = datasource.SessionRepository

/** Taken by AddressPlacesFormViewModel, with SessionRepository. */
typealias CacheService = interactor.CacheService

/** Taken by ActualOccupationViewModel, with AccountRepository. */
typealias TransactionRepository = app.data.TransactionRepository
