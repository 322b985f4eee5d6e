package app.di

import app.auth.NoArgsService
import app.capture.CaptureViewModel
import app.data.storage.*
import app.domain.models.*
import app.domain.usecase.*
import app.exchange.*
import app.layout.*
import app.profile.ProfileViewModel
import app.sdk.*
import app.viewmodel.*
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Each singleton is also queued for eager creation when its module is flagged to start at launch.

val coreServicesModule = com.zennetra.android_app.utils.KoinSerializationHelpers.buildModule(false, { module: Module ->
    // Registered as a factory, so its result is not kept and never queued. Only the singletons
    // below are queued.
    module.factory<ReviewViewModel>(definition = ReviewViewModelDefinition)
    // ExchangeService is queued first, ahead of ExchangeAdapter and CoreManager.
    module.single<ExchangeService>(definition = ExchangeServiceDefinition)
    // The module's createdAtStart flag holds for every singleton in this block, so either all of
    // them are queued or none are.
    module.single<ExchangeAdapter>(definition = ExchangeAdapterDefinition)
    module.single<CoreManager>(definition = CoreManagerDefinition)
}, 1)

/**
 * AuthViewModel is built by ThreeDependencyViewModelFactory, not by a definition named after the
 * type. Renaming the view model leaves its provider's name unchanged.
 */
val authModule = com.zennetra.android_app.utils.KoinSerializationHelpers.buildModule(false, { module: Module ->
    module.factory<AuthViewModel>(definition = { ThreeDependencyViewModelFactory.instance(this, it) as AuthViewModel })
    module.single { app.validation.InputValidator() }
    module.single<NoArgsService>(definition = NoArgsServiceDefinition)
    // StoreUseCase comes from SingleStoreDefinition, so look for that name when changing how it is
    // built.
    module.single<StoreUseCase>(definition = SingleStoreDefinition)
}, 1)

/**
 * This block has no factories. When the module is createdAtStart, all thirty singletons are queued
 * for creation at start in the order they are written here.
 */
val repositoryModule = com.zennetra.android_app.utils.KoinSerializationHelpers.buildModule(false, { module: Module ->
    module.single<UserRepository>(definition = UserRepositoryDefinition)
    module.single<SessionRepository>(definition = SessionRepositoryDefinition)
    module.single<ConfigRepository>(definition = ConfigRepositoryDefinition)
    module.single<DataSourceRepository>(definition = DataSourceRepositoryDefinition)
    module.single<DataProvider>(definition = DataProviderDefinition)
    module.single<ResultRepository>(definition = ResultRepositoryDefinition)
    module.single<HistoryRepository>(definition = HistoryRepositoryDefinition)
    module.single<ProviderWrapper>(definition = ProviderWrapperDefinition)
    module.single<DeviceRepository>(definition = DeviceRepositoryDefinition)
    module.single<FlowRepository>(definition = FlowRepositoryDefinition)
    module.single<TokenRepository>(definition = TokenRepositoryDefinition)
    // StepProvider here and CacheRepository below use SingleProviderDefinition and
    // SingleCacheDefinition rather than definitions named after their types.
    module.single<StepProvider>(definition = SingleProviderDefinition)
    module.single<EventRepository>(definition = EventRepositoryDefinition)
    module.single<ResultWrapper>(definition = ResultWrapperDefinition)
    module.single<SettingsRepository>(definition = SettingsRepositoryDefinition)
    module.single<ImageRepository>(definition = ImageRepositoryDefinition)
    module.single<SessionService>(definition = SessionServiceDefinition)
    // ActiveBoostUseCaseDefinition looks up UserService in the scope, and UserService is registered further
    // down in this same block.
    module.single<ActiveBoostUseCase>(definition = ActiveBoostUseCaseDefinition)
    module.single<QueueRepository>(definition = QueueRepositoryDefinition)
    module.single<CacheRepository>(definition = SingleCacheDefinition)
    module.single<NotificationRepository>(definition = NotificationRepositoryDefinition)
    module.single<IdentityRepository>(definition = IdentityRepositoryDefinition)
    module.single<OnboardingRepository>(definition = OnboardingRepositoryDefinition)
    module.single<LocationRepository>(definition = LocationRepositoryDefinition)
    module.single<ReportRepository>(definition = ReportRepositoryDefinition)
    module.apply(ContextServiceDefinition)
    // ActiveBoostUseCaseDefinition, SendIneUseCaseDefinition, PoaUseCaseDefinition and AddressPairHolderDefinition
    // all look up this UserService, so replacing its
    // definition changes what all four receive.
    module.single<UserService>(definition = UserServiceDefinition)
    module.single<LayoutSettings>(definition = LayoutSettingsDefinition)
    @Suppress("UNCHECKED_CAST")
    module.single<LazyLayoutProvider>(definition = LazyLayoutSingletonDefinition as Definition<LazyLayoutProvider>)
    @Suppress("UNCHECKED_CAST")
    module.single<ComposeLayout>(definition = ComposeLayoutDefinition as Definition<ComposeLayout>)
    // The other stores of the app's holder, each handed out by its own provider.
    @Suppress("UNCHECKED_CAST")
    module.single<app.prefs.LocalConfigStore>(definition = SingleCacheLayoutProvider as Definition<app.prefs.LocalConfigStore>)
    @Suppress("UNCHECKED_CAST")
    module.single<app.prefs.UserRegistryStore>(definition = SingleLayoutCacheProvider as Definition<app.prefs.UserRegistryStore>)
    @Suppress("UNCHECKED_CAST")
    module.single<app.prefs.GlobalConfigStore>(definition = SingleLayoutMetricsProvider as Definition<app.prefs.GlobalConfigStore>)
    @Suppress("UNCHECKED_CAST")
    module.single<com.zennetra.android_app.data.utils.preferences.definitions.RegistryTrading>(
        definition = SingleDefinitionTwenty as Definition<com.zennetra.android_app.data.utils.preferences.definitions.RegistryTrading>)
    module.single<RegistrationService> { get<app.remote.UsersRepositoryImpl>() }
    module.single<VerificationService> { GiServiceFactory(this, it) }
    module.single<ProcessStatusService> { app.remote.SearchFlinkersService(get()) }
}, 1)

/**
 * CaptureViewModel comes from PinSettingsViewModelDefinition and, being a factory, is never queued for
 * creation at start.
 */
val captureModule = com.zennetra.android_app.utils.KoinSerializationHelpers.buildModule(false, { module: Module ->
    module.factory<CaptureViewModel>(definition = PinSettingsViewModelDefinition)
    // The settings holders of the view model above, each built by its own definition.
    module.single<app.config.DeviceSettingsHolder>(definition = DeviceSettingsHolderDefinition)
    module.single<app.config.PreferencesHolder> { PreferencesHolderDefinition.invoke(this, it) }
    module.single<app.config.SessionPreferencesHolder> { SessionPreferencesDefinition.invoke(this, it) }
    AppPreferencesHolderDefinition(module)
    MixedPreferencesHolderDefinition(module)
    module.single<ExchangeClient>(definition = ExchangeClientDefinition)
    module.single<ExchangeRepository>(definition = ExchangeRepositoryDefinition)
    module.single<ExchangeMapper>(definition = ExchangeMapperDefinition)
    module.single<ExchangeStore>(definition = ExchangeStoreDefinition)
    module.single<ExchangeHandler>(definition = ExchangeHandlerDefinition)
    // SessionStatusService is registered here rather than in repositoryModule. AddressPairHolderDefinition
    // pairs it with UserService, so both blocks must be loaded for that provider to find its
    // dependencies.
    module.single<SessionStatusService>(definition = SessionStatusServiceDefinition)
}, 1)

/**
 * This block has no factory, so when the module is createdAtStart all six singletons are queued. SdkSession
 * is built by TwoDependencyDefinition.
 */
val sdkModule = com.zennetra.android_app.utils.KoinSerializationHelpers.buildModule(false, { module: Module ->
    module.single<SdkSession>(definition = TwoDependencyDefinition)
    module.single<SdkDefaults>(definition = SdkDefaultsDefinition)
    module.single<SdkWrapper>(definition = SdkWrapperDefinition)
    module.single<SdkFlow>(definition = SdkFlowDefinition)
    module.single<SdkApi>(definition = SdkApiDefinition)
    module.single<DeviceStorage>(definition = DeviceStorageDefinition)
}, 1)

val profileModule = com.zennetra.android_app.utils.KoinSerializationHelpers.buildModule(false, { module: Module ->
    // ProfileViewModel is a factory and is never queued. Only ProfileUseCase and ProfileStorage
    // can be queued for creation at start.
    module.factory<ProfileViewModel>(definition = ProfileViewModelDefinition)
    module.single<ProfileUseCase>(definition = ProfileUseCaseDefinition)
    module.single<ProfileStorage>(definition = ProfileStorageDefinition)
}, 1)
