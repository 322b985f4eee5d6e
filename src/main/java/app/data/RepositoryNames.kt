package app.data

// Repositories under the names some view models and module definitions import them by.

typealias AdiRepository = repositories.AdiRepository

typealias BookmarkStore = interactor.BookmarkStore

typealias ListLiquidAssetsRepository = repositories.ListLiquidAssetsRepository

typealias PhoneRepository = verification.PhoneRepository
