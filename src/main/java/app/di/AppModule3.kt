/*
 * Registers account, trading and market use cases and the holders that the trading screens need in
 * one Koin module. Each `single` is built the first time it is requested and is then shared for
 * the life of the container. Each `viewModel` gets a fresh instance per owning screen, and every
 * instance draws on those shared singletons. Every `get()` resolves by the type of the parameter
 * it fills. A type with no loaded definition fails only when something that needs it is created.
 */
package app.di

import account.GetAccountBalance
import account.GetAccountBeneficiaries
import account.GetAccountContracts
import account.GetAccountLimits
import account.GetAccountMovements
import account.GetAccountProfile
import account.GetAccountStatements
import account.GetAccountStatus
import account.UpdateAccountProfile
import account.UpdateAccountSettings
import account.ValidateAccountData
import account.VerifyAccountIdentity
import accountviewmodel.AccountBeneficiariesViewModel
import accountviewmodel.AccountDocumentsViewModel
import app.viewmodel.trading2.TradingBeneficiaryViewModel
import market.GetMarketAccess
import market.GetMarketIndicators
import market.GetMarketQuotes
import market.GetMarketStatus
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import trading.DepositManager
import trading.GetCompanyChart
import trading.GetCompanyDetail
import trading.GetCompanyNews
import trading.GetOrderHistory
import trading.GetPortfolio
import trading.GetPositions
import trading.GetTradingHours
import trading.GetWatchlist
import app.viewmodel.trading.CompanyDetailViewModel
import app.viewmodel.trading.SellStockViewModel
import app.domain.repository.CompanyInfoUseCase
import app.domain.repository.CompanyNewsUseCase
import app.domain.repository.ConfigUseCase
import app.domain.repository.SymbolIndexUseCase
import app.domain.repository.ChartRepository

/**
 * Holding the module in a `val` of an object builds the definition list once, on first access, and
 * returns the same `Module` every time.
 */
object AppModule3 {
    val module = module {
        // Every account use case takes one constructor argument, which Koin resolves from that
        // parameter's type. Consumers all receive the same instance.
        single { GetAccountProfile(get()) }
        single { UpdateAccountProfile(get()) }
        single { GetAccountStatus(get()) }
        single { GetAccountBalance(get()) }
        single { GetAccountMovements(get()) }
        single { UpdateAccountSettings(get()) }
        single { GetAccountLimits(get()) }
        single { GetAccountStatements(get()) }
        single { ValidateAccountData(get()) }
        single { GetAccountContracts(get()) }
        single { VerifyAccountIdentity(get()) }
        single { GetAccountBeneficiaries(get()) }

        // Trading and market use cases follow the same one-argument pattern as the account group
        // above.
        single { GetPortfolio(get()) }
        single { GetPositions(get()) }
        single { DepositManager(get()) }
        single { GetOrderHistory(get()) }
        single { GetWatchlist(get()) }
        single { GetTradingHours(get()) }

        single { GetMarketStatus(get()) }
        single { GetMarketAccess(get()) }
        single { GetMarketQuotes(get()) }

        // A `viewModel` definition is re-run for each `ViewModelStoreOwner`, so two screens never
        // share state through these view models.
        viewModel {
            AccountDocumentsViewModel(get(), get())
        }
        viewModel {
            AccountBeneficiariesViewModel(get(), get())
        }
        viewModel {
            TradingBeneficiaryViewModel(get(), get(), get(), get())
        }
        viewModel {
            // The six `get()` calls match the constructor by position. Adding a constructor
            // parameter means adding a `get()` here, or this line will not compile.
            SellStockViewModel(get(), get(), get(), get(), get(), get())
        }
        viewModel {
            // These are resolved before the rest so the dependencies are created in this order
            val companyDetail: CompanyInfoUseCase = get()
            val companyChart: ChartRepository = get()
            val companyNews: CompanyNewsUseCase = get()
            val portfolio: ConfigUseCase = get()
            val marketIndicators: SymbolIndexUseCase = get()
            // The five locals sit at positions 1, 2, 7, 11 and 15 of the 19 arguments:
            // `companyDetail`, `marketIndicators`, `portfolio`, `companyChart` and `companyNews`.
            // The other fourteen are inline `get()` calls, which run only after those five have
            // been resolved.
            CompanyDetailViewModel(
                companyDetail,
                marketIndicators,
                get(),
                get(),
                get(),
                get(),
                portfolio,
                get(),
                get(),
                get(),
                companyChart,
                get(),
                get(),
                get(),
                companyNews,
                get(),
                get(),
                get(),
                get()
            )
        }

        // The holders the trading screens' view models take: their own definitions where there is
        // one, else the holder built from the service it wraps.
        single(definition = StepStoreHolderDefinition)
        // Lambda definitions like this build the class directly from one resolved dependency.
        // Named definition objects, such as those on the neighbouring lines, supply their own
        // construction logic.
        single { app.domain.repository.PortfolioRepository(get()) }
        single(definition = LinkHolderDefinition)
        single(definition = JobHolderDefinition)
        single(definition = NotificationProviderDefinition)
        // The cast turns the definition object into a `Definition` of the named type, and the
        // explicit type argument makes that type Koin's lookup key. Generic function types are
        // erased at runtime, so the cast itself never throws.
        @Suppress("UNCHECKED_CAST")
        single<app.domain.usecase.DeviceInfoProvider>(definition = DeviceInfoProviderDefinition as Definition<app.domain.usecase.DeviceInfoProvider>)
        @Suppress("UNCHECKED_CAST")
        single<app.domain.usecase.ProfileProvider>(definition = ProfileProviderDefinition as Definition<app.domain.usecase.ProfileProvider>)
        @Suppress("UNCHECKED_CAST")
        single<app.domain.usecase.LocaleHolder>(definition = LocaleHolderDefinition as Definition<app.domain.usecase.LocaleHolder>)
        @Suppress("UNCHECKED_CAST")
        single<app.domain.usecase.MarkerHolder>(definition = MarkerHolderDefinition as Definition<app.domain.usecase.MarkerHolder>)
        single { app.domain.usecase.KeyHolder(get()) }
        // These provider objects are passed as definitions directly, so Koin registers each one
        // under the type its definition returns.
        single(definition = SingleSessionProvider)
        single(definition = SingleCounterProvider)
        single(definition = SingleDownloadProvider)
        single { app.domain.usecase.MediaHolder(get()) }
        single { app.domain.usecase.BalanceHolder(get()) }
        single { app.domain.usecase.KeyboardHolder(get()) }
        single { app.domain.usecase.ItemHolder(get()) }
        single { app.domain.usecase.WatchlistRepository(get()) }
        // `ServiceHolderZ` and the repositories below are also shared singletons, each built from
        // one resolved dependency.
        single { app.domain.repository.ServiceHolderZ(get()) }
        single(definition = PresenterImplDefinition)
        single { app.domain.repository.RepositoryB(get()) }
        single(definition = SignUpDwUserHolderDefinition)
        single { app.domain.repository.SellOrderUseCase(get()) }
        single { app.domain.repository.SingleDependencyX(get()) }
        @Suppress("UNCHECKED_CAST")
        single<app.domain.repository.SingleDependencyY>(definition = SingleDependencyYDefinition as Definition<app.domain.repository.SingleDependencyY>)
        @Suppress("UNCHECKED_CAST")
        single<app.domain.repository.SingleDependencyB>(definition = SingleDependencyBDefinition as Definition<app.domain.repository.SingleDependencyB>)
        single { app.domain.repository.SingleDependencyAE(get()) }
        single(definition = SingleDependencyAFDefinition)
        single { app.domain.repository.SingleDependencyAG(get()) }
        // This definition takes no resolved dependencies of its own here; whatever it builds comes
        // from the object itself.
        single(definition = NoArgumentSingleDefinition)
        single { app.domain.repository.TermsUseCase(get()) }
        single { app.domain.repository.SetTermsUseCase(get()) }
        @Suppress("UNCHECKED_CAST")
        single<app.domain.repository.PairDependencyA>(definition = PairDependencyADefinition as Definition<app.domain.repository.PairDependencyA>)
        single(definition = SingleUserStorageProvider)
        single(definition = UseCaseADefinition)
        // `JoinHolderFactory()` is constructed once, when this module block runs. Koin invokes it
        // later, on the first request for what it returns.
        single(definition = JoinHolderFactory())
        single { app.domain.usecase.KioskHolder(get()) }
        // Here the type argument alone sets the key, with no cast, so `HeaderHolderDefinition`
        // must already produce a `HeaderHolder`.
        single<app.domain.usecase.HeaderHolder>(definition = HeaderHolderDefinition)
        @Suppress("UNCHECKED_CAST")
        single<app.domain.models.IneUseCase>(definition = IneUseCaseDefinition as Definition<app.domain.models.IneUseCase>)
    }
}
