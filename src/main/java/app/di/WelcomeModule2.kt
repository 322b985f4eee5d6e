/*
 * Declares one Koin module that wires view models, store holders, use cases, gateways and the
 * Android context together. View models and a few adapters are registered with factory, so each
 * request builds a new object, while stores, use cases and services are singles shared for the
 * module's lifetime. Most constructor arguments are resolved by type through get(); some
 * definitions come from external Definition objects or factory classes cast to Koin's Definition
 * type. Koin looks definitions up only when an instance is requested, so their order inside the
 * block does not matter, but every requested type must be registered in a loaded module.
 */
package app.di

import address.*
import app.data.storage.*
import app.domain.usecase.*
import app.presentation.account.*
import app.prefs.*
import app.registry.*
import app.remote.OccupationRepositoryImpl
import app.tm.*
import app.verification.*
import app.viewmodel.*
import android.content.Context
import app.domain.models.SendTaxInformationUseCase
import app.domain.repository.TermsRepository
import app.remote.PrefsRegistryRepository
import com.zennetra.android_app.domain.entities.user.SmsCodeRequest
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import org.koin.dsl.bind
import org.koin.dsl.module
import registry.*

object WelcomeModule2 {

 // Nothing here is instantiated until a type is requested, and a get() whose type has no
 // registration fails at that moment rather than when the module loads.
 val welcomeModule = module {

  // With factory, each injection builds a new adapter; the params argument is not read, so values
  // passed with parametersOf have no effect.
  factory<EmailValidationAdapter> { params ->
   EmailValidationAdapter(
    get(),
    get()
   )
  }
  single<SaveEmailUseCase> { params ->
   SaveEmailUseCase(
    get(),
    get()
   )
  }
  // ResultWrapper is used without a constructor call, so this single returns that existing
  // instance and only makes it injectable by type.
  single<ResultWrapper> { params ->
   ResultWrapper
  }
  factory<RegistrationViewModel> { params ->
   RegistrationViewModel(
    get(),
    get(),
    get()
   )
  }
  // The null qualifier and null parameters select the unqualified RegisterRequest and
  // SmsCodeRequest singles, so the coordinator shares those instances with anything else that
  // injects them.
  single<RegistrationFlowCoordinator> { params ->
   RegistrationFlowCoordinator(
    get<RegisterRequest>(null,
     null),
    get<SmsCodeRequest>(null,
     null)
   )
  }
  single<RegisterRequest> { params ->
   RegisterRequest()
  }
  factory<CurpValidationAdapter> { params ->
   CurpValidationAdapter(
    get(),
    get()
   )
  }
  // Resolving this use case first creates or reuses the CurpRecoveryGateway single declared just
  // below.
  single<RecoverCurpUseCase> { params ->
   RecoverCurpUseCase(
    get<CurpRecoveryGateway>(null,
     null)
   )
  }
  single<CurpRecoveryGateway> { params ->
   CurpRecoveryGateway()
  }
  factory<RegistrySexViewModel> { params ->
   RegistrySexViewModel(
    get()
   )
  }
  single<SexSelectionGateway> { params ->
   SexSelectionGateway()
  }
  factory<RegistryBirthDateViewModel> { params ->
   RegistryBirthDateViewModel(
    get()
   )
  }
  single<BirthDateGateway> { params ->
   BirthDateGateway()
  }
  // A new checker per request, but each one wraps the same PhoneStoreHolder single.
  factory<PhoneRegistrationChecker> { params ->
   PhoneRegistrationChecker(
    get<PhoneStoreHolder>(null, null)
   )
  }
  single<PhoneStoreHolder> { params ->
   PhoneStoreHolder(
    get()
   )
  }
  // Depends on RegisterUserUseCase and VerificationGatewayHolder, both singles registered further
  // down.
  single<PhoneVerificationUseCase> { params ->
   PhoneVerificationUseCase(
    get<RegisterUserUseCase>(null,
     null),
    get<VerificationGatewayHolder>(null,
     null)
   )
  }
  factory<RegistryRemoteProxy> { params ->
   RegistryRemoteProxy(
    get(),
    get(),
    get()
   )
  }
  factory<RegistryCountryViewModel> { params ->
   RegistryCountryViewModel(
    get(),
    get(),
    get(),
    get()
   )
  }
  single<CountryStoreHolder> { params ->
   CountryStoreHolder(
    get()
   )
  }
  // A chain of singles: the first request for SexService builds EducationLevelService, then
  // EthnicityService with it, then SexService with that.
  single<SexService> { params ->
   SexService(
    get<EthnicityService>(null,
     null)
   )
  }
  single<EthnicityService> { params ->
   EthnicityService(
    get<EducationLevelService>(null,
     null)
   )
  }
  factory<RegistryIdViewModel> { params ->
   RegistryIdViewModel(
    get()
   )
  }
  // Takes the IdentityTypeService single registered further down.
  single<IdDocumentGatewayHolder> { params ->
   IdDocumentGatewayHolder(
    get<IdentityTypeService>(null,
     null)
   )
  }
  // The occupations catalogue the personal-data step loads.
  single<interactor.EmailStoreHolder> { params ->
   interactor.EmailStoreHolder(
    get()
   )
  }
  factory<RegistryPersonalDataViewModel> { params ->
   RegistryPersonalDataViewModel(
    get(),
    get(),
    get()
   )
  }
  single<AccountService> { params ->
   AccountService(
    get()
   )
  }
  single<AccountViewModelService> { params ->
   AccountViewModelService()
  }
  // androidApplication() throws if Koin was started without an Android context, so any definition
  // needing Context, such as LocationService, depends on that setup.
  single<Context> { params ->
   androidApplication()
  }
  factory<SearchAddressViewModel> { params ->
   SearchAddressViewModel(
    get(),
    get()
   )
  }
  single<LocationProvider> { params ->
   LocationProvider()
  }
  single<LocationService> { params ->
   LocationService(
    get<Context>(null, null)
   )
  }
  factory<AddressConfirmer> { params ->
   AddressConfirmer(
    get()
   )
  }
  // Takes the AddressUpdateGatewayHolder single registered further down.
  single<UpdateAddressUseCase> { params ->
   UpdateAddressUseCase(
    get<AddressUpdateGatewayHolder>(null,
     null)
   )
  }
  // All nine arguments are matched by their declared parameter types, so reordering the
  // constructor needs no change here, but adding a parameter of an unregistered type fails when
  // the view model is created.
  factory<RegistryAddressViewModel> { params ->
   RegistryAddressViewModel(
    get(),
    get(),
    get(),
    get(),
    get(),
    get(),
    get(),
    get(),
    get()
   )
  }
  single<CatalogHolder> { params ->
   CatalogHolder()
  }
  // Eight arguments resolved the same way as the address step, each by its parameter type.
  factory<RegistryPasswordViewModel> { params ->
   RegistryPasswordViewModel(
    get(),
    get(),
    get(),
    get(),
    get(),
    get(),
    get(),
    get()
   )
  }
  single<SetPasswordUseCase> { params ->
   SetPasswordUseCase()
  }
  single<StateStoreHolder> { params ->
   StateStoreHolder(
    get()
   )
  }
  // Another chain: requesting AddressDraftHolder builds SendTaxInformationUseCase first, then
  // AddressSearchGateway, then the holder.
  single<AddressDraftHolder> { params ->
   AddressDraftHolder(
    get<AddressSearchGateway>(null,
     null)
   )
  }
  single<AddressSearchGateway> { params ->
   AddressSearchGateway(
    get<SendTaxInformationUseCase>(null,
     null)
   )
  }
  single<SendTaxInformationUseCase> { params ->
   SendTaxInformationUseCase(
    get()
   )
  }
  single<TaxInfoSubmitter> { params ->
   TaxInfoSubmitter()
  }
  // Takes the AuthCredentialsGateway single registered below.
  single<LoginUseCase> { params ->
   LoginUseCase(
    get<AuthCredentialsGateway>(null,
     null)
   )
  }
  // Each TmHolder is new, yet all of them share the single AppPreferences that AuthTokenProvider
  // also receives.
  factory<TmHolder> { params ->
   TmHolder(
    get<AppPreferences>(null, null)
   )
  }
  // ResultParser is the single declared below; the PromoProvider single must be resolvable from
  // the same Koin context.
  single<TmUseCase> { params ->
   TmUseCase(
    get<PromoProvider>(null, null),
    get<ResultParser>(null, null)
   )
  }
  single<InterviewerHolder> { params ->
   InterviewerHolder()
  }
  single<AuthCredentialsGateway> { AuthCredentialsGateway() }
  single<AppPreferences> { AppPreferences() }
  single<AuthScreen> { AuthScreen() }
  single<ResultParser> { ResultParser() }
  single<AuthTokenProvider> { params ->
   AuthTokenProvider(
    get<AppPreferences>(null,
     null)
   )
  }
  factory<RegistryUrlViewModel> { params ->
   RegistryUrlViewModel(
    get()
   )
  }
  // Takes the AuthScreen single registered above.
  single<CheckUserUrlAvailabilityUseCase> { params ->
   CheckUserUrlAvailabilityUseCase(
    get<AuthScreen>(null, null)
   )
  }
  // Uses the AcceptTermsUseCase single just below and the RegisterNewUser single built by
  // RegisterNewUserDefinition.
  factory<RegistryTermsViewModel> { params ->
   RegistryTermsViewModel(
    get<AcceptTermsUseCase>(null, null),
    get<RegisterNewUser>(null, null)
   )
  }
  single<AcceptTermsUseCase> { params ->
   AcceptTermsUseCase(
    get<TermsRepository>(null, null)
   )
  }
  // The registry's preferences answer both as the profile store and under their own class,
  // which RegistrationInteractor takes.
  single<PrefsRegistryRepository>(definition = LocationDefinition) bind UserProfileService::class
  // Registered under the OccupationService type, so callers must ask for OccupationService rather
  // than OccupationRepositoryImpl; its argument type is inferred from that constructor.
  single<OccupationService> { params ->
   OccupationRepositoryImpl(
    get(null,
     null)
   )
  }
  // The sign-up steps' stores and use cases, each built by its own definition.
  @Suppress("UNCHECKED_CAST")
  single<NameStoreHolder>(definition = NameStoreHolderDefinition as Definition<NameStoreHolder>)
  // These casts are unchecked: a definition returning another type compiles and only fails with a
  // ClassCastException where the instance is used as the declared type.
  @Suppress("UNCHECKED_CAST")
  single<CurpStoreHolder>(definition = CurpStoreHolderDefinition as Definition<CurpStoreHolder>)
  // Passes the resolving scope and the parameters holder straight through, the two inputs Koin
  // hands every definition.
  single<BirthDateStoreHolder> { IjServiceFactory(this, it) }
  // Only the parameters holder is passed on here, not the scope.
  single<SexStoreHolder> { SexStoreHolderDefinition(it) }
  @Suppress("UNCHECKED_CAST")
  single<SaveIdentityIdUseCase>(definition = SaveIdentityIdUseCaseFactory as Definition<SaveIdentityIdUseCase>)
  @Suppress("UNCHECKED_CAST")
  single<TagStoreHolder>(definition = SingleDependencyIjFactory.instance as Definition<TagStoreHolder>)
  // No cast is needed, since this definition's type already matches Definition<OtpStoreHolder>.
  single<OtpStoreHolder>(definition = OtpStoreHolderSingleDefinition)
  @Suppress("UNCHECKED_CAST")
  single<EmailStoreHolder>(definition = EmailStoreHolderDefinition as Definition<EmailStoreHolder>)
  @Suppress("UNCHECKED_CAST")
  single<SaveUserTagUseCase>(definition = SaveUserTagUseCaseDefinition as Definition<SaveUserTagUseCase>)
  @Suppress("UNCHECKED_CAST")
  single<app.registry.SessionRepository>(definition = EmptyServiceDefinition as Definition<app.registry.SessionRepository>)
  // Without a type argument a single is registered under the class the lambda returns; the fully
  // qualified interactor, address, app.registry and app.data names fix which package's class is
  // registered despite the wildcard imports.
  single { interactor.RegistrationInteractor(get()) }
  single { interactor.PersonalDataStoreHolder(get()) }
  single { TermsRepository(get()) }
  // The SmsCodeRequest instance RegistrationFlowCoordinator receives.
  single { SmsCodeRequest() }
  single<RegisterNewUser> { RegisterNewUserDefinition(it) }
  single { interactor.EmailChecker(get()) }
  single { RegisterUserUseCase() }
  single { EducationLevelService() }
  single { IdentityTypeService() }
  single { AddressUpdateGatewayHolder() }
  @Suppress("UNCHECKED_CAST")
  single<AuthSessionHolder>(definition = AuthSessionHolderDefinition as Definition<AuthSessionHolder>)
  single { ConnectionProvider(get()) }
  @Suppress("UNCHECKED_CAST")
  single<address.SourceHolder>(definition = SourceHolderFactory as Definition<address.SourceHolder>)
  @Suppress("UNCHECKED_CAST")
  single<address.ProviderHolder>(definition = ProviderHolderSingleDefinition as Definition<address.ProviderHolder>)
  @Suppress("UNCHECKED_CAST")
  single<VerificationGatewayHolder>(definition = VerificationGatewayHolderDefinition as Definition<VerificationGatewayHolder>)
  single { interactor.EmailValidator(get()) }
  single { SearchCurpUseCase(get(), get()) }
  @Suppress("UNCHECKED_CAST")
  single<app.domain.usecase.ProductHolder>(definition = SingleRepositoryDefinition as Definition<app.domain.usecase.ProductHolder>)
  @Suppress("UNCHECKED_CAST")
  single<IdentityStoreHolder>(definition = SingleUseCaseDefinition as Definition<IdentityStoreHolder>)
  // The phone step of the sign-up and what it sends the code and checks the number through (its
  // country catalogue, app.data.CountryRepository, is the one tradingModule registers).
  factory<RegistryPhoneViewModel> {
   // Being a factory, each request builds a new view model and resolves its four arguments by type
   // again.
   RegistryPhoneViewModel(
    get(),
    get(),
    get(),
    get()
   )
  }
  // Cast like the other external definitions, so its return type is checked only at use.
  @Suppress("UNCHECKED_CAST")
  single<PhoneValidationUseCase>(definition = TwoDependencyIjFactory.instance as Definition<PhoneValidationUseCase>)
  single { app.data.VerificationService(get()) }
 }
}
