/*
 * Registers the crypto and trading definitions into the given Koin module, each pairing a type
 * with a lambda object that builds it from the scope. Definitions are looked up when first
 * requested, not when registered, so the order of these calls does not decide what gets built
 * first.
 */
package app.di

import app.viewmodel.crypto.CoinPriceRealtimeObserver
import app.viewmodel.crypto.CompanyInfoViewModel
import app.viewmodel.crypto.CryptoDetailViewModel
import app.viewmodel.crypto.DollarPriceRealtimeObserver
import app.viewmodel.crypto.PriceAlertRealtimeObserver
import app.viewmodel.crypto.TradingLifecycleViewModel
import app.viewmodel.crypto.TradingStatsViewModel
import app.viewmodel.trading.SecondaryTradingViewModel
import app.data.storage.TradingChartService
import domain.crypto.CryptoAccountRepository
import domain.crypto.CryptoAssetMapper
import domain.crypto.CryptoCatalogRepository
import domain.crypto.CryptoOrderRepository
import domain.crypto.CryptoPortfolioRepository
import domain.crypto.CryptoPriceRepository
import domain.crypto.CryptoQuoteRepository
import domain.crypto.SendAcceptCryptoTerms
import domain.crypto.UseCaseDependencies
import kotlin.jvm.internal.Lambda
import app.viewmodel.crypto.SylenoPriceRealtimeObserver
import domain.crypto.ServiceWrapperC
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import app.domain.usecase.AmountReader
import app.domain.usecase.IndexHolder

internal object AppModuleDefinition : Lambda<Unit>(1), Function1<Module, Unit> {

    override fun invoke(module: Module) {

        // factory builds a new instance on every request, so the view models and realtime
        // observers registered this way are never shared between callers.
        module.factory<PriceAlertRealtimeObserver>(definition = PriceAlertRealtimeObserverDefinition)

        // single keeps one instance per Koin container, created on first request, so each
        // repository registered this way is shared by everything that takes it.
        module.single<CryptoPriceRepository>(definition = CryptoPriceRepositoryDefinition)

        module.single<CryptoOrderRepository>(definition = CryptoOrderRepositoryDefinition)

        module.single<CryptoPortfolioRepository>(definition = CryptoPortfolioRepositoryDefinition)

        module.single<CryptoAccountRepository>(definition = CryptoAccountRepositoryDefinition)

        module.factory<CompanyInfoViewModel>(definition = CompanyInfoViewModelDefinition)

        module.factory<DollarPriceRealtimeObserver>(definition = DollarPriceRealtimeObserverFactory)

        module.factory<SylenoPriceRealtimeObserver>(definition = DollarPriceViewModelDefinition2)

        module.factory<TradingStatsViewModel>(definition = TradingStatsViewModelDefinition)

        module.single<CryptoQuoteRepository>(definition = CryptoQuoteRepositoryDefinition)

        // The cast is unchecked at compile time, so what TripleDependencyFactory.instance builds
        // is only matched against UseCaseDependencies when the definition runs.
        @Suppress("UNCHECKED_CAST")
        module.single<UseCaseDependencies>(definition = TripleDependencyFactory.instance as Definition<UseCaseDependencies>)

        module.factory<CryptoDetailViewModel>(definition = CryptoDetailViewModelDefinition)

        module.single<CryptoAssetMapper>(definition = SingleMapperDefinition)

        module.factory<CoinPriceRealtimeObserver>(definition = ViewModelWithThreeDependencies)

        module.single<TradingChartService>(definition = TradingChartServiceDefinition)

        module.single<SendAcceptCryptoTerms>(definition = SendAcceptCryptoTermsDefinition)

        module.factory<TradingLifecycleViewModel>(definition = TradingLifecycleViewModelDefinition)

        // Extension call that adds further definitions to this same module while this invoke runs,
        // so they load and unload together with it.
        module.PaymentViewModelDefinition()

        // Built inline rather than through a definition object; its one constructor argument is
        // resolved from the scope by type.
        module.single<ServiceWrapperC> { ServiceWrapperC(get()) }

        module.single<CryptoCatalogRepository>(definition = CryptoCatalogRepositoryDefinition)

        // The balance readers the crypto view models and the dollar exchange take.
        module.factory<AmountReader>(definition = ReferenceWrapperDefinition)

        module.single<IndexHolder>(definition = IndexHolderDefinition)

    }
}
