package app.di

import app.viewmodel.validation.WalletOnboardingViewModel
import interactors.AddressInteractor
import interactors.AdiInteractor
import interactors.BankAccountInteractor
import interactors.BeneficiaryInteractor
import interactors.ContractInteractor
import interactors.DocumentInteractor
import interactors.EmailInteractor
import interactors.IdentityInteractor
import interactors.OccupationInteractor
import interactors.OnboardingStatusInteractor
import interactors.PasswordInteractor
import interactors.PhoneInteractor
import interactors.RegistrationStepInteractor
import interactors.SelfieInteractor
import interactors.SignUpInteractor
import interactors.TaxInfoInteractor
import interactors.TermsInteractor
import app.prefs.TradingInfoStore
import app.prefs.UserDataTradingStore
import app.viewmodel.trading2.ActualOccupationViewModel
import app.viewmodel.trading2.AddressPlacesFormViewModel
import app.viewmodel.trading2.AdiViewModel
import app.viewmodel.trading2.BankCatalogSource
import onboarding.BirthCountryLookupSource
import app.viewmodel.trading2.CatalogViewModel
import app.viewmodel.trading2.ChooseStockTradingViewModel
import app.viewmodel.trading2.CountryCatalogSource
import app.viewmodel.trading2.CountryListViewModel
import app.viewmodel.trading2.CountryLookupSource
import app.viewmodel.trading2.CountryLookupViewModel
import app.viewmodel.trading2.CountrySearchSource
import onboarding.CountryViewModel
import app.viewmodel.trading2.CurrencyCatalogSource
import app.migration.viewmodel.CurrentJobViewModel
import app.viewmodel.trading2.DistrictCatalogSource
import app.viewmodel.trading2.FavStockCatalogSource
import app.viewmodel.trading2.FavoriteStockTradingViewModel
import app.viewmodel.trading2.FieldValidator
import app.viewmodel.trading2.GenderCatalogSource
import app.viewmodel.trading2.IssuerCatalogSource
import onboarding.NationalityCatalogSource
import onboarding.ResidenceCountryListViewModel
import app.viewmodel.trading2.StateCatalogSource
import app.viewmodel.trading2.StockCancelViewModel
import app.viewmodel.trading2.StockCheckViewModel
import app.viewmodel.trading2.StockDeleteViewModel
import app.viewmodel.trading2.StockDetailViewModel
import app.viewmodel.trading2.StockFlagViewModel
import app.viewmodel.trading2.StockMarkViewModel
import app.viewmodel.trading2.StockRemoveViewModel
import app.viewmodel.trading2.StockSwitchViewModel
import app.viewmodel.trading2.TradingCatalogSource
import app.viewmodel.trading2.TradingRegistryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import remote.CatalogApi
import remote.TradingApi
import remote.UserApi
import interactor.AccountRepository
import repositories.AddressRepository
import repositories.AdiRepository
import interactor.AlertRepository
import repositories.AnalystRatingRepository
import repositories.AnnouncementRepository
import repositories.BalanceRepository
import repositories.BankRepository
import repositories.BeneficiaryRepository
import repositories.CatalogRepository
import repositories.CompanyRepository
import app.movement.ContractRepository
import interactor.CountryRepository
import repositories.CurrencyRepository
import repositories.DepositRepository
import interactor.DistrictRepository
import repositories.DocumentRepository
import repositories.DollarPriceRepository
import repositories.EmploymentRepository
import interactor.FavoritesRepository
import interactor.GenderRepository
import interactor.HistoryRepository
import repositories.InvestmentStrategyRepository
import interactor.IssuerRepository
import app.domain.repository.LayoutRepository
import repositories.LimitRepository
import repositories.ListLiquidAssetsRepository
import interactor.ListNetWorthRepository
import app.domain.repository.MainRepository
import repositories.MarketCalendarRepository
import datasource.MarketRepository
import app.domain.repository.MetricsRepository
import repositories.MovementRepository
import interactor.NewsRepository
import repositories.OccupationRepository
import repositories.OrderNotificationRepository
import repositories.OrderRepository
import interactor.PortfolioRepository
import datasource.PriceRepository
import interactor.ProfileRepository
import repositories.QuoteRepository
import repositories.RecurrentTradeRepository
import interactor.SearchRepository
import repositories.SignUpRepository
import repositories.StockRepository
import repositories.TermsRepository
import repositories.TradingProfileRepository
import repositories.TransactionRepository
import repositories.UserDataRepository
import interactor.WatchlistRepository
import app.prefs.ProfilePreferences
import app.viewmodel.trading.BuyStockViewModel
import app.viewmodel.trading.CompanyNewsViewModel
import app.viewmodel.trading.DaysMarketClosedViewModel
import app.viewmodel.trading.DiscoverViewModel
import app.viewmodel.trading.LiveDataViewModel
import app.viewmodel.trading.MovementInvestUsdViewModel
import app.viewmodel.trading.NewDataUserViewModel
import app.viewmodel.trading.NotificationOrderViewModel
import app.viewmodel.trading.NotificationsViewModel
import app.viewmodel.trading.OrderStockViewModel
import app.viewmodel.trading.PendingOrdersViewModel
import app.viewmodel.trading.PortfolioViewModel
import app.viewmodel.trading.RecurrentTradeViewModel
import app.viewmodel.trading.RecurrentTradingViewModel
import app.viewmodel.trading.SearchCompaniesViewModel
import app.viewmodel.trading2.StockSymbolViewModel
import app.viewmodel.trading.TradingStateViewModel
import app.viewmodel.trading.WelcomeTradingViewModel
import usecases.AddFavoriteStock
import usecases.CancelOrder
import usecases.CreateRecurrentTrade
import usecases.DeleteRecurrentTrade
import app.domain.repository.DepositUseCase
import usecases.GetAccount
import usecases.GetBeneficiaries
import usecases.GetCatalogs
import usecases.GetCompanyDetail
import usecases.GetCompanyNews
import usecases.GetContracts
import usecases.GetCountries
import usecases.GetDaysMarketClosed
import usecases.GetDiscoverStocks
import usecases.GetFavoriteStocks
import usecases.GetInvestmentStrategy
import usecases.GetLiquidAssets
import usecases.GetLiveData
import usecases.GetMarketStatus
import usecases.GetMovementsInvestUsd
import usecases.GetNetWorth
import usecases.GetNotificationOrders
import usecases.GetNotifications
import usecases.GetOccupations
import usecases.GetOrderDetail
import usecases.GetPendingOrders
import usecases.GetPortfolio
import usecases.GetRecurrentTrades
import usecases.GetStockPrice
import usecases.GetStockSymbols
import usecases.GetTradingProfile
import usecases.GetTradingState
import usecases.GetUserData
import usecases.GetWelcomeTrading
import app.domain.repository.MenuUseCase
import usecases.RemoveFavoriteStock
import usecases.SaveBeneficiary
import usecases.SearchCompanies
import usecases.SellStock
import usecases.UpdateRecurrentTrade
import usecases.UpdateUserData

/**
 * Koin resolves every get() lazily, when the enclosing definition is first created, so declaration
 * order here never matters and a later entry can still feed an earlier one. A parameter type with
 * no definition in any loaded module fails only at that moment, as a runtime resolution error, not
 * when the module is loaded. Each type is registered once. Registering it a second time leaves the
 * winner up to Koin's override setting.
 */
val tradingModule = module {

    // viewModel entries are tied to the requesting Activity or Fragment's ViewModelStore. The same
    // instance survives configuration changes and is cleared with that owner. Two different
    // screens asking for this type get separate instances.
    viewModel { WelcomeTradingViewModel(get(), get(), get(), get(), get()) }

    // single builds one instance per Koin container on first request and reuses it for the whole
    // process. Anything kept in its fields is shared by every screen that injects it.
    single(definition = BuyOrderUseCaseDefinition)

    viewModel { CompanyNewsViewModel(get()) }

    single(definition = PreviewOrderUseCaseDefinition)

    viewModel { SearchCompaniesViewModel(get(), get(), get(), get(), get(), get()) }

    single { DepositUseCase(get()) }

    single(definition = LimitUseCaseDefinition)

    single(definition = SingleTaskRepositoryProvider)

    viewModel { DiscoverViewModel(get(), get(), get()) }

    single(definition = StockOrderUseCaseDefinition)

    single(definition = OrderUseCaseSingleDefinition)

    viewModel { LiveDataViewModel(get()) }

    single(definition = RefreshSingleDefinition)

    single { MenuUseCase(get()) }

    single(definition = SingleAuthRepositoryProvider)

    single(definition = FetchAdiDataDefinition)

    @Suppress("UNCHECKED_CAST")
    single<app.domain.repository.AnnouncementLoader>(definition = AnnouncementLoaderDefinition as Definition<app.domain.repository.AnnouncementLoader>)

    single(definition = BalanceSingleDefinition)

    single(definition = QuoteLoaderSingleDefinition)

    single { GetCompanyNews(get()) }

    single { GetCompanyDetail(get()) }

    single(definition = DollarPriceSingleDefinition)

    single { GetStockSymbols(get()) }

    single(definition = CompanyAnalystRatingSingleDefinition)

    viewModel { BuyStockViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    single { SearchCompanies(get()) }

    single { GetPortfolio(get()) }

    single { GetPendingOrders(get()) }

    // These interactors are singletons like the use cases above, so every onboarding screen sees
    // the same instance and any state it holds.
    single { AdiInteractor(get()) }

    single { OccupationInteractor(get()) }

    single { SignUpInteractor(get()) }

    single { IdentityInteractor(get()) }

    single { SelfieInteractor(get()) }

    single { DocumentInteractor(get()) }

    single { AddressInteractor(get()) }

    single { ContractInteractor(get()) }

    single { TermsInteractor(get()) }

    single { PhoneInteractor(get()) }

    single { EmailInteractor(get()) }

    single { PasswordInteractor(get()) }

    single { RegistrationStepInteractor(get()) }

    single { BeneficiaryInteractor(get()) }

    single { TaxInfoInteractor(get()) }

    single { BankAccountInteractor(get()) }

    viewModel { NotificationsViewModel(get(), get(), get(), get()) }

    single { GetNotifications(get()) }

    viewModel { PortfolioViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    single { GetMarketStatus(get()) }

    single { GetDaysMarketClosed(get()) }

    single { SellStock(get()) }

    single { CancelOrder(get()) }

    single { GetLiveData(get()) }

    single { GetTradingState(get()) }

    viewModel { StockSymbolViewModel(get()) }

    viewModel { TradingStateViewModel(get(), get(), get(), get()) }

    single { GetRecurrentTrades(get()) }

    single { CreateRecurrentTrade(get()) }

    single { DeleteRecurrentTrade(get()) }

    single { UpdateRecurrentTrade(get()) }

    single { GetMovementsInvestUsd(get()) }

    single { GetUserData(get()) }

    viewModel { PendingOrdersViewModel(get(), get(), get(), get(), get(), get()) }

    single { UpdateUserData(get()) }

    single { GetFavoriteStocks(get()) }

    single { AddFavoriteStock(get()) }

    single { RemoveFavoriteStock(get()) }

    single { GetDiscoverStocks(get()) }

    single { GetWelcomeTrading(get()) }

    single { GetOrderDetail(get()) }

    single { GetStockPrice(get()) }

    single { GetNetWorth(get()) }

    single { GetLiquidAssets(get()) }

    single { GetAccount(get()) }

    single { GetBeneficiaries(get()) }

    single { SaveBeneficiary(get()) }

    viewModel { MovementInvestUsdViewModel(get()) }

    viewModel { RecurrentTradingViewModel(get(), get()) }

    single { GetCatalogs(get()) }

    single { GetCountries(get()) }

    viewModel { RecurrentTradeViewModel(get(), get()) }

    single { GetOccupations(get()) }

    viewModel { OrderStockViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // API clients are singletons, so all repositories share one client instance. The argument
    // comes from whichever loaded module defines that parameter type, because none of the entries
    // here produce it.
    single { TradingApi(get(named("flinkAuthClient"))) }

    single { UserApi(get(named("flinkAuthClient"))) }

    single { CatalogApi(get(named("flinkAuthClient"))) }

    // Preference stores are singletons so that every consumer reads and writes through one shared
    // object rather than separate copies.
    @Suppress("UNCHECKED_CAST")
    single<TradingInfoStore>(definition = LazyLayoutDefinition as Definition<TradingInfoStore>)

    single { ProfilePreferences(get()) }

    @Suppress("UNCHECKED_CAST")
    single<UserDataTradingStore>(definition = LazyLayoutConstantProvider as Definition<UserDataTradingStore>)

    single<app.data.storage.TradingService> { app.remote.RemoteTradingRepository(get(), get(), get(), get(), get()) }

    single(definition = BookmarkRepositoryDefinition)

    single { ProfileRepository(get()) }

    single { SearchRepository(get()) }

    single { LayoutRepository(get()) }

    single(definition = SingleFeedRepositoryProvider)

    single(definition = MarginSingleDefinition)

    single { MetricsRepository(get()) }

    single { MainRepository(get()) }

    single(definition = SingleMediaProvider)

    single(definition = SingleListRepositoryProvider)

    single { HistoryRepository(get()) }

    single(definition = ThemeRepositoryDefinition)

    single { AccountRepository(get()) }

    single { PriceRepository(get()) }

    single { TransactionRepository(get()) }

    single { NewsRepository(get()) }

    single { MarketRepository(get()) }

    single { InvestmentStrategyRepository(get()) }

    single { AlertRepository(get()) }

    single { ListLiquidAssetsRepository(get()) }

    single { ListNetWorthRepository(get()) }

    single { FavoritesRepository(get()) }

    single { PortfolioRepository(get()) }

    single { WatchlistRepository(get()) }

    single<ContractRepository> { GraphItemDaoProvider(this, it) as ContractRepository }

    single { OrderRepository(get()) }

    single { RecurrentTradeRepository(get()) }

    single { CompanyRepository(get()) }

    single { StockRepository(get()) }

    single { QuoteRepository(get()) }

    single { DollarPriceRepository(get()) }

    single { AnalystRatingRepository(get()) }

    single { CatalogRepository(get()) }

    single { CountryRepository(get()) }

    // The country catalogue source of the trading registry takes the data layer's CountryRepository.
    single { app.data.CountryRepository(get(), get()) }

    single { OccupationRepository(get()) }

    single { BeneficiaryRepository(get()) }

    single { BankRepository(get()) }

    single { DocumentRepository(get()) }

    single { AddressRepository(get()) }

    single { UserDataRepository(get()) }

    // A use case listed among repositories is still resolved purely by type. Its position in the
    // list has no effect.
    single { GetTradingProfile(get()) }

    single { SignUpRepository(get()) }

    single { TermsRepository(get()) }

    single { DepositRepository(get()) }

    single { GetInvestmentStrategy(get()) }

    single { LimitRepository(get()) }

    single { MovementRepository(get()) }

    single { BalanceRepository(get()) }

    single { AnnouncementRepository(get()) }

    single { TradingProfileRepository(get()) }

    single { MarketCalendarRepository(get()) }

    single { OrderNotificationRepository(get()) }

    single { AdiRepository(get()) }

    single { IssuerRepository(get()) }

    single { GenderRepository(get()) }

    single { DistrictRepository(get()) }

    // Registered as a single even though it sits beside the repositories, so it is shared across
    // all onboarding screens like the other interactors.
    single { OnboardingStatusInteractor(get()) }

    viewModel { AdiViewModel(get(), get(), get(), get()) }

    viewModel { ActualOccupationViewModel(get(), get(), get(), get()) }

    // factory creates a fresh instance on every get(). Each ViewModel that injects this source
    // owns a private copy, and nothing held in it is shared between screens. If a single ever
    // injects a factory type, it keeps the one copy it received for its whole lifetime.
    factory { CountryCatalogSource(get(), get()) }

    factory { CountryLookupSource(get(), get()) }

    viewModel { CountryListViewModel(get(), get()) }

    viewModel { AddressPlacesFormViewModel(get(), get(), get(), get(), get(), get()) }

    factory { NationalityCatalogSource(get()) }

    factory { StateCatalogSource(get(), get()) }

    viewModel { CountryViewModel(get()) }

    viewModel { CatalogViewModel(get(), get()) }

    viewModel { ChooseStockTradingViewModel(get(), get(), get(), get(), get()) }

    factory { TradingCatalogSource(get(), get()) }

    factory { FavStockCatalogSource(get(), get()) }

    // Being a factory, each holder gets its own validator, so one form's validation state never
    // leaks into another's.
    factory { FieldValidator(get()) }

    viewModel { StockCheckViewModel(get()) }

    viewModel { FavoriteStockTradingViewModel(get(), get(), get(), get(), get()) }

    factory { CountrySearchSource(get(), get(), get()) }

    viewModel { StockDeleteViewModel(get()) }

    viewModel { StockSwitchViewModel(get()) }

    viewModel { StockDetailViewModel(get(), get()) }

    viewModel { StockMarkViewModel(get()) }

    factory { BirthCountryLookupSource(get()) }

    factory { CurrencyCatalogSource(get(), get()) }

    viewModel { StockRemoveViewModel(get()) }

    viewModel { StockCancelViewModel(get()) }

    factory { BankCatalogSource(get(), get()) }

    factory { DistrictCatalogSource(get(), get()) }

    viewModel { ResidenceCountryListViewModel(get()) }

    factory { GenderCatalogSource(get(), get()) }

    viewModel { StockFlagViewModel(get()) }

    factory { IssuerCatalogSource(get(), get()) }

    viewModel { CountryLookupViewModel(get(), get()) }

    viewModel { TradingRegistryViewModel(get(), get(), get(), get()) }

    // The trading registry's holders: each step's catalogue and answer reach the trading profile
    // service through the holder its view model or source takes.
    single { app.data.AccountRepository(get()) }
    single { app.data.TransactionRepository(get()) }
    single { app.data.CountryCatalogRepository(get()) }
    single { app.data.InvestmentGoalRepository(get()) }
    single { app.data.CountryListRepository(get()) }
    single<app.data.SyncService>(definition = SingleAppStorageProvider)
    single<app.data.repository.SingleDependencyK> { SingleDependencyKDefinition.invoke(this, it) }
    single<app.domain.dependency.InvestmentStrategyRepository>(definition = SingleNotifierServiceProvider)
    single<interactor.CacheService>(definition = SingleAppServiceProvider)
    single<interactor.LayoutService>(definition = SingleBookmarkServiceProvider)
    single { interactor.NotifierService(get()) }
    single { interactor.BadgeService(get()) }
    single { interactor.BookmarkService(get()) }
    single { interactor.BookmarkStore(get()) }
    single { interactor.CancelRepository(get()) }
    single { interactor.CheckRepository(get()) }
    single { interactor.CountryCatalogService(get()) }
    single { interactor.FavStockService(get()) }
    single { interactor.FeedService(get()) }
    single { interactor.FlagRepository(get()) }
    single { interactor.GenderLookupRepository(get()) }
    single { interactor.HistoryService(get()) }
    single { interactor.IssuerLookupRepository(get()) }
    single { interactor.DistrictLookupRepository(get()) }
    single { interactor.LocaleService(get()) }
    single { interactor.ThemeService(get()) }
    single { interactor.MarkRepository(get()) }
    single { interactor.RemovalRepository(get()) }
    single { interactor.StateCountryCatalog(get()) }
    single { interactor.SwitchRepository(get()) }
    single { datasource.CountryCatalog(get()) }
    single { datasource.CatalogLookup(get()) }
    single { app.domain.repository.BeneficiaryCalculator(get()) }
    single { app.domain.usecase.UpdateAccountJobUseCase(get(), get()) }
    single<app.domain.repository.FetchAdiDataHolder> { FetchAdiDataHolderDefinition.invoke(this, it) }

    // The portfolio's and the notifications' use cases.
    @Suppress("UNCHECKED_CAST")
    single<app.domain.repository.PortfolioService>(definition = PortfolioServiceDefinition as Definition<app.domain.repository.PortfolioService>)
    single<app.domain.repository.SearchRepository>(definition = SearchRepositoryDefinition)
    single<app.domain.repository.ServiceHolderW> { ServiceHolderWDefinition.invoke(this, it) }

    // Only the constructor's declared parameter types matter for injection, not the package the
    // class comes from. Each get() is inferred from the parameter at that position, so a subtype
    // is not matched unless it is registered or bound to the exact declared type.
    viewModel { WalletOnboardingViewModel(get()) }

    // Registered after many consumers, which is fine because lookup happens when a consumer is
    // created, not when this line runs.
    single { CurrencyRepository(get()) }

    single { EmploymentRepository(get()) }

    viewModel { DaysMarketClosedViewModel(get()) }

    single { GetContracts(get()) }

    viewModel { NewDataUserViewModel(get()) }

    single { GetNotificationOrders(get()) }

    viewModel { CurrentJobViewModel(get(), get()) }

    // Every definition passes exactly one get(), matching single-argument constructors. If a
    // constructor gains a parameter, another get() must be added here, otherwise the call no
    // longer compiles.
    viewModel { NotificationOrderViewModel(get(), get()) }

    // The use cases and holders CompanyDetailViewModel (registered in AppModule3) takes that no other module defines.
    single { app.domain.repository.CompanyInfoUseCase(get()) }
    single { app.domain.repository.SymbolIndexUseCase(get()) }
    single { app.domain.repository.SpeedPointUseCase(get()) }
    single { app.domain.usecase.SellUseCase(get()) }
    single { app.domain.repository.TransactionUseCase(get()) }
    single { app.domain.repository.ConfigUseCase(get()) }
    single(definition = SingleDependencyIDefinition)
    single(definition = ChartRepositoryDefinition)
    single { app.domain.usecase.ClauseProposalFileUseCase(get()) }
    @Suppress("UNCHECKED_CAST")
    single<app.domain.usecase.VerificationEmailStatusUseCase>(definition = VerificationEmailStatusDefinition as Definition<app.domain.usecase.VerificationEmailStatusUseCase>)
    single { app.domain.usecase.Html2(get()) }
    single { app.domain.repository.CompanyNewsUseCase(get()) }
}
