package app.service

import app.data.storage.TradingProfileService

/*
 * The trading profile services some single providers build, under the names those providers
 * import them by. Each existing one is the class the view model that receives it takes.
 */

typealias SyncService = app.data.SyncService

typealias ListLiquidAssetsRepository = repositories.ListLiquidAssetsRepository

typealias InvestmentStrategyRepository = app.domain.dependency.InvestmentStrategyRepository

typealias CounterService = interactor.CounterService

/** The media service SingleSyncServiceProvider builds over the trading profile service. */
class MediaService(val service: TradingProfileService)

/** The address saver SingleAppServiceProvider builds over the trading profile service. */
typealias CacheService = interactor.CacheService

/** The liquid equity answer store SingleBookmarkServiceProvider builds. */
typealias LayoutService = interactor.LayoutService
