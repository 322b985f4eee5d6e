package domain.crypto

/*
 * The names the crypto module registers its TradingChartService holders under. Each stands for
 * the holder a crypto screen's view model takes.
 */

/** Taken by CryptoDetailViewModel as its chart repository. */
typealias CryptoPriceRepository = CryptoChartService

/** Taken by CryptoDetailViewModel as its detail service. */
typealias CryptoQuoteRepository = CryptoDetailService

/** Taken by CryptoDetailViewModel and TradingLifecycleViewModel. */
typealias CryptoOrderRepository = TradingService

/** Taken by TradingLifecycleViewModel. */
typealias CryptoAccountRepository = TradingAccountService

/** Taken by TradingLifecycleViewModel and PriceAlertRealtimeObserver. */
typealias CryptoPortfolioRepository = TradingStatusService

/** Taken by TradingStatsViewModel. */
typealias CryptoCatalogRepository = TradingStatsService

/** Built by SingleMapperDefinition. */
typealias CryptoAssetMapper = TradingChartHolder
