/*
 * One Koin module: a single is created on first request and then shared, a factory makes a new
 * instance on every request, and a viewModel entry is kept per screen that asks for it. Several
 * definitions are cast to the type they register. Those casts are unchecked, so the compiler does
 * not compare a definition's result with that type.
 */
package di

import app.config.GenerateIdValues
import app.config.UserSettingsHolder
import app.data.storage.TradingProfileService
import app.di.GenerateIdValuesDefinition
import app.di.GroupHolderDefinition
import app.di.LabelReaderFactory
import app.di.MqFactory
import app.di.SessionUseCaseDefinition
import app.di.TagReaderDefinition
import app.di.TradingProfileRepositoryDefinition
import app.di.MessageHolderDefinition
import app.di.PortfolioSessionStateDefinition
import app.di.ReviewViewModelDefinition
import app.di.UserSettingsHolderFactory
import app.di.ViewModelWithTwoDependenciesDefinition
import app.di.WatchlistViewModelDefinition
import app.domain.models.SessionUseCase
import app.domain.usecase.GroupHolder
import app.domain.usecase.LabelReader
import app.domain.usecase.MessageHolder
import app.domain.usecase.TagReader
import app.domain.usecase.WalletProviderQuery
import app.exchange.SearchFlinkersViewModel
import app.identity2.AddressFlinkViewModel
import app.viewmodel.IntroViewModel
import app.viewmodel.trading.PortfolioSessionState
import app.viewmodel.trading2.CountryCatalogSource2
import app.viewmodel.trading2.CountryListViewModel2
import app.viewmodel.trading2.CountryLookupSource2
import companyaction.CompanyActionViewModel
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.Definition
import org.koin.dsl.module
import presentation.viewmodel.profile.ChangeFlinkerTagViewModel
import registry.RegistryTermsWeBullViewModel
import searchcompany.SearchCompanyViewModel
import viewmodel.SpeiViewModel
import viewmodels.TradingMonthInvestFrequencyViewModel
import viewmodels.TradingNameCompanyViewModel

/**
 * What the screens ask Koin for and no other module in App's list registers: the start screens'
 * view models with their use cases, and the view models of profile, identity, search, SPEI and
 * trading-registry screens. A view model without a definition of its own is built from its
 * constructor, each argument resolved by type.
 */
@Suppress("UNCHECKED_CAST")
val appModule = module {
    // IntroActivity
    viewModel<IntroViewModel>(definition = ReviewViewModelDefinition)
    // Singles: each is created once, when first requested, and every screen that takes it gets
    // that same instance.
    single<UserSettingsHolder>(definition = UserSettingsHolderFactory)
    single<GenerateIdValues>(definition = GenerateIdValuesDefinition)
    single<MessageHolder>(definition = MessageHolderDefinition)

    // OnboardingActivity
    viewModelOf(::OnboardingViewModel)

    // The shared two-dependency definition is cast to this view model's type, so this view model
    // is built by that definition and not by its constructor.
    viewModel<RegistryTermsWeBullViewModel>(
        definition = ViewModelWithTwoDependenciesDefinition as Definition<RegistryTermsWeBullViewModel>
    )
    // CountryCatalogSource2 is built by the watchlist definition and not from its own constructor.
    viewModel<CountryCatalogSource2>(definition = WatchlistViewModelDefinition)
    // As a viewModel entry, each screen that asks gets its own PortfolioSessionState, kept for as
    // long as that screen's owner lives.
    viewModel<PortfolioSessionState>(definition = PortfolioSessionStateDefinition as Definition<PortfolioSessionState>)

    // Each of these is built from its constructor, and Koin resolves every parameter by type from
    // this or another loaded module. A parameter type with no definition fails when that view
    // model is first requested.
    viewModelOf(::AddressFlinkViewModel)
    viewModelOf(::ChangeFlinkerTagViewModel)
    viewModelOf(::CompanyActionViewModel)
    viewModelOf(::CountryListViewModel2)
    viewModelOf(::CountryLookupSource2)
    viewModelOf(::SearchCompanyViewModel)
    viewModelOf(::SearchFlinkersViewModel)
    viewModelOf(::SpeiViewModel)
    viewModelOf(::TradingMonthInvestFrequencyViewModel)
    viewModelOf(::TradingNameCompanyViewModel)

    // What those view models take that no other module registers.
    single<TagReader>(definition = TagReaderDefinition as Definition<TagReader>)
    single<GroupHolder>(definition = GroupHolderDefinition)
    single<SessionUseCase>(definition = SessionUseCaseDefinition as Definition<SessionUseCase>)
    // A factory, unlike the singles around it, so every request gets a new LabelReader.
    factory<LabelReader>(definition = LabelReaderFactory)
    // The definition is the value MqFactory.instance holds, cast to a WalletProviderQuery
    // definition.
    single<WalletProviderQuery>(definition = MqFactory.instance as Definition<WalletProviderQuery>)
    single<TradingProfileService>(definition = TradingProfileRepositoryDefinition as Definition<TradingProfileService>)
    // The trading registry holders CountryListViewModel2, CountryLookupSource2 and
    // CountryCatalogSource2 take.
    single { interactor.CountryStore(get()) }
    single<interactor.CounterService>(definition = app.di.SingleCacheServiceProvider)
    // get() resolves the constructor's parameter by type when the single is first created, so the
    // order of the entries inside this module does not matter.
    single { interactor.CountryLookupRepository(get()) }
    single { interactor.DataValidationService(get()) }
}
