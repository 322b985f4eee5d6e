package app.di

import domain.crypto.CryptoAccountRepository
import domain.crypto.CryptoCatalogRepository
import domain.crypto.CryptoOrderRepository
import domain.crypto.CryptoPortfolioRepository
import domain.crypto.CryptoPriceRepository
import domain.crypto.CryptoQuoteRepository
import org.koin.core.definition.Definition

/*
 * The definitions AppModuleDefinition registers the crypto holders and view models with. Each
 * holder wraps the scope's TradingChartService; parameters are never read.
 */

val CryptoPriceRepositoryDefinition: Definition<CryptoPriceRepository> = { CryptoPriceRepository(get()) }

val CryptoOrderRepositoryDefinition: Definition<CryptoOrderRepository> = { CryptoOrderRepository(get()) }

val CryptoPortfolioRepositoryDefinition: Definition<CryptoPortfolioRepository> = { CryptoPortfolioRepository(get()) }

val CryptoAccountRepositoryDefinition: Definition<CryptoAccountRepository> = { CryptoAccountRepository(get()) }

val CryptoQuoteRepositoryDefinition: Definition<CryptoQuoteRepository> = { CryptoQuoteRepository(get()) }

val CryptoCatalogRepositoryDefinition: Definition<CryptoCatalogRepository> = { CryptoCatalogRepository(get()) }

/** ViewModelDefinitionOne builds the crypto detail view model. */
internal val CryptoDetailViewModelDefinition = ViewModelDefinitionOne

/** The only TradingChartService implementation is CryptoRepository, which CryptoRepositoryDefinition builds. */
val TradingChartServiceDefinition = CryptoRepositoryDefinition

/** ViewModelWithThreeDependencies builds TradingLifecycleViewModel. */
val TradingLifecycleViewModelDefinition = ViewModelWithThreeDependencies
