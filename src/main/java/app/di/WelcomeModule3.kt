/*
 * Builds a Koin module that registers screen view models as factories and the use cases,
 * providers, holders and repositories behind them as singletons. Every constructor argument comes
 * from a get() call, which Koin resolves by the expected parameter type only when the instance is
 * created, so each such type must be declared here or in another loaded module, or creation fails
 * at that moment. Because lookup is deferred, the order of declarations inside the block does not
 * affect resolution. Singletons are built on first request and then shared, so any state they hold
 * is shared by every view model that receives them.
 */
package app.di

import app.data.storage.FoundingClabeService
import app.remote.FoundingClabeRepository
import app.domain.models.AddressUseCase
import app.domain.models.ClientUseCase
import app.domain.models.ConferenceUseCase
import app.domain.models.ContractStatusUseCase
import app.domain.models.ContractUseCase
import app.domain.models.CreateAccountUseCase
import app.domain.models.DynamicScreenUseCase
import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.LoanUseCase
import app.domain.models.PoaUseCase
import app.domain.models.ProfileUseCase
import app.domain.models.ProofAddressContractUseCase
import app.domain.models.SendAddressUseCase
import app.domain.models.SendConferenceValidationUseCase
import app.domain.models.SendIneAsPoaUseCase
import app.domain.models.SendIneUseCase
import app.domain.models.SendTaxInformationUseCase
import app.domain.models.SignContractUseCase
import app.domain.models.TaxUseCase
import app.domain.models.UseCaseBundle
import app.domain.usecase.AccountHolder
import app.domain.usecase.AnalyticsProvider
import app.domain.usecase.BalanceHolderOrNull
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.BalanceProvider
import app.domain.usecase.ChatProvider
import app.domain.usecase.ContactHolder
import app.domain.usecase.ContractAccountHolder
import app.domain.usecase.ContractContactHolder
import app.domain.usecase.CreateAccountFeedbackProvider
import app.domain.usecase.CurrencyExchangeWithdrawalUseCase
import app.domain.usecase.FeedbackProvider
import app.domain.usecase.HistoryPairHolder
import app.domain.usecase.HomePaymentProvider
import app.domain.usecase.KycProvider
import app.domain.usecase.LanguageProvider
import app.domain.usecase.LoyaltyProvider
import app.domain.usecase.MenuHolder
import app.domain.usecase.OfferProvider
import app.domain.usecase.PaymentProvider
import app.domain.usecase.PinHolder
import app.domain.usecase.ProofAddressHistoryHolder
import app.domain.usecase.ProofAddressLanguageProvider
import app.domain.usecase.ProofAddressPinHolder
import app.domain.usecase.ContactProvider
import app.domain.usecase.ReferenceReader
import app.domain.usecase.StatementProvider
import app.domain.usecase.SupportProvider
import app.domain.usecase.ReceiptProvider
import app.domain.usecase.SessionStoreHolder
import app.domain.usecase.SettingsProvider
import app.domain.usecase.UserMenuResourceHolder
import app.domain.usecase.WithdrawalOrderUseCase
import app.exchange.BalanceViewModel
import app.exchange.ContractViewModel
import app.exchange.CurrencyExchangeViewModel
import app.exchange.DiscoverViewModel
import app.exchange.DollarPriceViewModel
import app.exchange.DynamicScreenViewModel
import app.exchange.HomeViewModel
import app.exchange.InsideViewModel
import app.exchange.UserMenuViewModel
import app.identity.AddressRepositoryHolder
import app.identity.IdentityRepositoryHolder
import app.identity.OnboardingRepositoryHolder
import app.identity.RepositoryServicePair
import app.identity.SaveAddressUseCase
import app.identity.UpdateOnBoardingStepUseCase
import app.identity2.AddressStepViewModel
import app.identity2.ConcentViewModel
import app.identity2.CreateAccountSylenoViewModel as CreateAccountViewModel
import app.identity2.GeolocationViewModel
import app.identity2.IdentityAddressViewModel
import app.identity2.IdentityFormViewModel
import app.identity2.ProofAddressViewModel
import app.identity2.ShowContractViewModel
import app.migration.viewmodel.MigrationContractSignViewModel
import app.movements.usecase.GetBalanceAccountUseCase
import app.movements.usecase.GetRecentMovementsInfoUseCase
import usecases.MovementsApiHolder
import app.resource.holders.DollarPriceResourceHolder
import app.resource.holders.DollarPriceResourceProvider
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the screens' view models (factories) and the singletons they depend on. */
object WelcomeModule3 {

    /**
     * The module is built once, when the object is first accessed. Its definitions only become
     * resolvable after it is loaded into a Koin application.
     */
    val module: Module = module {
        // A factory returns a fresh InsideViewModel on each request. The ten get() calls are
        // positional and each is resolved from its parameter's type, so adding or removing a
        // constructor parameter needs a matching change in the number of get() calls.
        factory<InsideViewModel> {
            InsideViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // single creates one ProfileUseCase per Koin application, on first request. Its single
        // dependency is resolved at that point and kept for the instance's lifetime.
        single<ProfileUseCase> {
            ProfileUseCase(get())
        }
        single<AccountHolder> {
            AccountHolder(get())
        }
        single<SessionStoreHolder> {
            SessionStoreHolder(get())
        }
        single<TaxUseCase> {
            TaxUseCase(get())
        }
        single<PinHolder> {
            PinHolder(get())
        }
        single<LoanUseCase> {
            LoanUseCase(get())
        }
        single<ConferenceUseCase> {
            ConferenceUseCase(get())
        }
        single<ClientUseCase> {
            ClientUseCase(get())
        }
        single<SendTaxInformationUseCase> {
            SendTaxInformationUseCase(get())
        }
        single<SendConferenceValidationUseCase> {
            SendConferenceValidationUseCase(get())
        }
        single<SendAddressUseCase> {
            SendAddressUseCase(get())
        }
        single<SendIneAsPoaUseCase> {
            SendIneAsPoaUseCase(get())
        }
        single<SendIneUseCase> {
            SendIneUseCase(get())
        }
        // Like the other providers here, it is registered under its own class as the key, so
        // consumers must ask for exactly PaymentProvider to receive this instance.
        single<PaymentProvider> {
            PaymentProvider(get())
        }
        single<BalanceLimitQuery> {
            BalanceLimitQuery(get())
        }
        single<SignContractUseCase> {
            SignContractUseCase(get())
        }
        single<LanguageProvider> {
            LanguageProvider(get())
        }
        single<LoyaltyProvider> {
            LoyaltyProvider(get())
        }
        // Eleven dependencies are resolved by type for each new UserMenuViewModel. Several of them
        // are singletons declared nearby, which makes them shared across screens.
        factory<UserMenuViewModel> {
            UserMenuViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Unlike the surrounding entries, this is a direct call made while the module block runs,
        // not a lambda deferred until an instance is requested.
        TicketProviderDefinition()
        single<WithdrawalOrderUseCase> {
            WithdrawalOrderUseCase(get(), get())
        }
        single<UserMenuResourceHolder> {
            UserMenuResourceHolder(get())
        }
        factory<DynamicScreenViewModel> {
            DynamicScreenViewModel(get(), get())
        }
        // The construction logic is delegated to ContractStatusUseCaseDefinition. It receives the
        // resolving scope (this) and the parameters holder (it) passed from the call site, so any
        // parameters given when the instance is requested reach that function.
        single<ContractStatusUseCase> { ContractStatusUseCaseDefinition(this, it) }
        single<DynamicScreenUseCase> {
            DynamicScreenUseCase(get())
        }
        single<AddressUseCase> {
            AddressUseCase(get())
        }
        // HomeViewModel takes twenty-six dependencies, all resolved by type. Since they are
        // positional, two parameters of the same type would both receive the same definition.
        factory<HomeViewModel> {
            HomeViewModel(
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(), get(),
                get(),
                get())
        }
        // Two dependencies are resolved by type; if they share a type, both receive the same
        // definition.
        single<HistoryPairHolder> {
            HistoryPairHolder(get(), get())
        }
        // A ready-made Definition value is passed in place of a lambda. Koin calls it with the
        // scope and parameters each time it needs to build the instance, which for a single is
        // only once.
        single<ReferenceReader>(definition = ReferenceReaderDefinition)
        // The cast makes the value match Definition<SupportProvider>. Because generic types are
        // erased on the JVM, this is not checked when the module is built; the object it returns
        // is only used as a SupportProvider once it is resolved.
        single<SupportProvider>(definition = SupportProviderDefinition as Definition<SupportProvider>)
        // This follows the same pattern as the line above, with a definition value taken from
        // MpFactory.instance and cast to the ContactProvider definition type.
        single<ContactProvider>(definition = MpFactory.instance as Definition<ContactProvider>)
        single<StatementProvider>(definition = StatementProviderDefinition)
        single<IdentityRepositoryHolder> {
            IdentityRepositoryHolder(get())
        }
        single<MenuHolder> {
            MenuHolder(get())
        }
        single<SettingsProvider> {
            SettingsProvider(get())
        }
        single<AnalyticsProvider> {
            AnalyticsProvider(get())
        }
        single<ContactHolder> {
            ContactHolder(get())
        }
        single<BalanceProvider> {
            BalanceProvider(get())
        }
        single<ReceiptProvider> {
            ReceiptProvider(get())
        }
        // Five dependencies are needed, so GetRecentMovementsInfoUseCase can only be created once
        // all five types can be resolved.
        single<GetRecentMovementsInfoUseCase> {
            GetRecentMovementsInfoUseCase(get(), get(), get(), get(), get())
        }
        single<MovementsApiHolder> {
            MovementsApiHolder(get(), get())
        }
        single<GetOnBoardingStepUseCase> {
            GetOnBoardingStepUseCase(get())
        }
        single<PoaUseCase> {
            PoaUseCase(get())
        }
        single<HomePaymentProvider> {
            HomePaymentProvider(get())
        }
        single<KycProvider> {
            KycProvider(get())
        }
        single<GetBalanceAccountUseCase> {
            GetBalanceAccountUseCase(get(), get())
        }
        factory<DiscoverViewModel> {
            DiscoverViewModel(get(), get())
        }
        single<ContractUseCase> {
            ContractUseCase(get())
        }
        single<ChatProvider> {
            ChatProvider(get())
        }
        single<FeedbackProvider> {
            FeedbackProvider(get())
        }
        factory<ContractViewModel> {
            ContractViewModel(get(), get(), get())
        }
        single<ContractAccountHolder> {
            ContractAccountHolder(get())
        }
        single<ContractContactHolder> {
            ContractContactHolder(get())
        }
        // Ten dependencies are resolved per instance. A new form view model is created on each
        // request, while the use cases it receives are the shared singletons.
        factory<IdentityFormViewModel> {
            IdentityFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        factory<ConcentViewModel> {
            ConcentViewModel(get())
        }
        factory<AddressStepViewModel> {
            // No dependencies are needed, but factory still produces a separate
            // AddressStepViewModel on every request rather than sharing one.
            AddressStepViewModel()
        }
        factory<ProofAddressViewModel> {
            ProofAddressViewModel(get(), get(), get(), get(), get())
        }
        single<ProofAddressPinHolder> {
            ProofAddressPinHolder(get())
        }
        single<ProofAddressLanguageProvider> {
            ProofAddressLanguageProvider(get())
        }
        single<ProofAddressContractUseCase> {
            ProofAddressContractUseCase(get())
        }
        // UseCaseBundle is registered under its own type; its two arguments are resolved by type
        // when it is first requested.
        single<UseCaseBundle> {
            UseCaseBundle(get(), get())
        }
        single<ProofAddressHistoryHolder> {
            ProofAddressHistoryHolder(get())
        }
        factory<ShowContractViewModel> {
            ShowContractViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // CreateAccountViewModel is an import alias, so Koin registers and resolves the class
        // CreateAccountSylenoViewModel; injection sites may use either name.
        factory<CreateAccountViewModel> {
            CreateAccountViewModel(get(), get(), get(), get())
        }
        single<CreateAccountUseCase> {
            CreateAccountUseCase(get())
        }
        // BalanceHolderOrNull is registered as a singleton under its own class, like the holders
        // above.
        single<BalanceHolderOrNull> {
            BalanceHolderOrNull(get())
        }
        single<CreateAccountFeedbackProvider> {
            CreateAccountFeedbackProvider(get())
        }
        factory<GeolocationViewModel> {
            GeolocationViewModel(get(), get())
        }
        single<AddressRepositoryHolder> {
            AddressRepositoryHolder(get())
        }
        single<OnboardingRepositoryHolder> {
            OnboardingRepositoryHolder(get())
        }
        single<SaveAddressUseCase> {
            SaveAddressUseCase(get())
        }
        factory<IdentityAddressViewModel> {
            IdentityAddressViewModel(get(), get(), get(), get(), get())
        }
        single<UpdateOnBoardingStepUseCase> {
            UpdateOnBoardingStepUseCase(get())
        }
        // RepositoryServicePair is a singleton built from two resolved dependencies, so its two
        // arguments are fixed once it is first created.
        single<RepositoryServicePair> {
            RepositoryServicePair(get(), get())
        }
        factory<BalanceViewModel> {
            BalanceViewModel(get(), get(), get(), get())
        }
        factory<CurrencyExchangeViewModel> {
            CurrencyExchangeViewModel(get(), get(), get())
        }
        single<OfferProvider> {
            OfferProvider(get())
        }
        single<CurrencyExchangeWithdrawalUseCase> {
            CurrencyExchangeWithdrawalUseCase(get())
        }
        factory<DollarPriceViewModel> {
            DollarPriceViewModel(get(), get())
        }
        // The interface-typed key FoundingClabeService is bound to a FoundingClabeRepository
        // instance. Callers must request FoundingClabeService; a request for
        // FoundingClabeRepository itself does not match this definition.
        single<FoundingClabeService> {
            FoundingClabeRepository(get())
        }
        // DollarPriceResourceHolder and DollarPriceResourceProvider below are separate singletons,
        // each registered under its own class.
        single<DollarPriceResourceHolder> {
            DollarPriceResourceHolder(get())
        }
        single<DollarPriceResourceProvider> {
            DollarPriceResourceProvider(get())
        }
        // The last factory in the module. MigrationContractSignViewModel gets its two dependencies
        // resolved by type on each new instance.
        factory<MigrationContractSignViewModel> {
            MigrationContractSignViewModel(get(), get())
        }
    }
}
