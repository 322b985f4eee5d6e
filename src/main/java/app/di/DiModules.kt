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
import com.telrofen.welcome_sdk.di.DiHelpers
import com.telrofen.welcome_sdk.di.FilterHelpers

// Each singleton is also queued for eager creation when its module is flagged to start at launch.

val coreServicesModule = a1.f_2.n(false, { module: pt.a_2 ->
    val scopeQualifier = st.b_2.e
    // Registered as a factory, so its result is not kept and never joins module.c. Only the
    // singletons below are queued.
    FilterHelpers.createFactory(
        kt.a_2(scopeQualifier, ReviewViewModel::class, null, ReviewViewModelDefinition, kt.c_2.Factory), module)
    // The returned singleton is kept only so it can be added to module.c. ExchangeService is
    // queued first, ahead of ExchangeAdapter and CoreManager.
    val exchangeService = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ExchangeService::class, null, ExchangeServiceDefinition, kt.c_2.Singleton), module)
    // module.a is read once and reused for every singleton in this block, so either all of them
    // are queued or none are.
    val eagerInstances = module.c
    val createdAtStart = module.a
    if (createdAtStart) {
        eagerInstances.add(exchangeService)
    }
    val exchangeAdapter = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ExchangeAdapter::class, null, ExchangeAdapterDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(exchangeAdapter)
    }
    val coreManager = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, CoreManager::class, null, CoreManagerDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(coreManager)
    }
}, 1)

/**
 * AuthViewModel is built by ThreeDependencyViewModelFactory, not by a definition named after the
 * type. Renaming the view model leaves its provider's name unchanged.
 */
val authModule = a1.f_2.n(false, { module: pt.a_2 ->
    val scopeQualifier = st.b_2.e
    FilterHelpers.createFactory(
        kt.a_2(scopeQualifier, AuthViewModel::class, null, ThreeDependencyViewModelFactory, kt.c_2.Factory), module)
    val noArgsService = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, NoArgsService::class, null, NoArgsServiceDefinition, kt.c_2.Singleton), module)
    val eagerInstances = module.c
    val createdAtStart = module.a
    if (createdAtStart) {
        eagerInstances.add(noArgsService)
    }
    // StoreUseCase comes from SingleStoreDefinition, so look for that name when changing how it is
    // built.
    val storeUseCase = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, StoreUseCase::class, null, SingleStoreDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(storeUseCase)
    }
}, 1)

/**
 * This block has no factories. When module.a is true, all thirty singletons land in module.c in
 * the order they are written here.
 */
val repositoryModule = a1.f_2.n(false, { module: pt.a_2 ->
    val scopeQualifier = st.b_2.e
    val userRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, UserRepository::class, null, UserRepositoryDefinition, kt.c_2.Singleton), module)
    val eagerInstances = module.c
    val createdAtStart = module.a
    if (createdAtStart) {
        eagerInstances.add(userRepository)
    }
    val sessionRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SessionRepository::class, null, SessionRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(sessionRepository)
    }
    val configRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ConfigRepository::class, null, ConfigRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(configRepository)
    }
    val dataSourceRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, DataSourceRepository::class, null, DataSourceRepositoryDefinition, kt.c_2.Singleton),
        module)
    if (createdAtStart) {
        eagerInstances.add(dataSourceRepository)
    }
    val dataProvider = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, DataProvider::class, null, DataProviderDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(dataProvider)
    }
    val resultRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ResultRepository::class, null, ResultRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(resultRepository)
    }
    val historyRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, HistoryRepository::class, null, HistoryRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(historyRepository)
    }
    val providerWrapper = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ProviderWrapper::class, null, ProviderWrapperDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(providerWrapper)
    }
    val deviceRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, DeviceRepository::class, null, DeviceRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(deviceRepository)
    }
    val flowRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, FlowRepository::class, null, FlowRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(flowRepository)
    }
    val tokenRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, TokenRepository::class, null, TokenRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(tokenRepository)
    }
    // StepProvider here and CacheRepository below use SingleProviderDefinition and
    // SingleCacheDefinition rather than definitions named after their types.
    val stepProvider = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, StepProvider::class, null, SingleProviderDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(stepProvider)
    }
    val eventRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, EventRepository::class, null, EventRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(eventRepository)
    }
    val resultWrapper = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ResultWrapper::class, null, ResultWrapperDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(resultWrapper)
    }
    val settingsRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SettingsRepository::class, null, SettingsRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(settingsRepository)
    }
    val imageRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ImageRepository::class, null, ImageRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(imageRepository)
    }
    val sessionService = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SessionService::class, null, SessionServiceDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(sessionService)
    }
    // CoreProviderOne looks up UserService in the scope, and UserService is registered further
    // down in this same block.
    val activeBoostUseCase = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ActiveBoostUseCase::class, null, CoreProviderOne, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(activeBoostUseCase)
    }
    val queueRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, QueueRepository::class, null, QueueRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(queueRepository)
    }
    val cacheRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, CacheRepository::class, null, SingleCacheDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(cacheRepository)
    }
    val notificationRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, NotificationRepository::class, null, NotificationRepositoryDefinition,
            kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(notificationRepository)
    }
    val identityRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, IdentityRepository::class, null, IdentityRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(identityRepository)
    }
    val onboardingRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, OnboardingRepository::class, null, OnboardingRepositoryDefinition, kt.c_2.Singleton),
        module)
    if (createdAtStart) {
        eagerInstances.add(onboardingRepository)
    }
    val locationRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, LocationRepository::class, null, LocationRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(locationRepository)
    }
    val reportRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ReportRepository::class, null, ReportRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(reportRepository)
    }
    val contextService = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ContextService::class, null, ContextServiceDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(contextService)
    }
    // CoreProviderOne, Two, Three and Four all look up this UserService, so replacing its
    // definition changes what all four receive.
    val userService = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, UserService::class, null, UserServiceDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(userService)
    }
    val layoutSettings = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, LayoutSettings::class, null, LayoutSettingsDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(layoutSettings)
    }
    val lazyLayoutProvider = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, LazyLayoutProvider::class, null, LazyLayoutSingletonDefinition, kt.c_2.Singleton),
        module)
    if (createdAtStart) {
        eagerInstances.add(lazyLayoutProvider)
    }
    val composeLayout = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ComposeLayout::class, null, ComposeLayoutDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(composeLayout)
    }
}, 1)

/**
 * CaptureViewModel comes from ViewModelWithSixDependencies and, being a factory, is never added to
 * module.c.
 */
val captureModule = a1.f_2.n(false, { module: pt.a_2 ->
    val scopeQualifier = st.b_2.e
    FilterHelpers.createFactory(
        kt.a_2(scopeQualifier, CaptureViewModel::class, null, ViewModelWithSixDependencies, kt.c_2.Factory), module)
    val exchangeClient = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ExchangeClient::class, null, ExchangeClientDefinition, kt.c_2.Singleton), module)
    val eagerInstances = module.c
    val createdAtStart = module.a
    if (createdAtStart) {
        eagerInstances.add(exchangeClient)
    }
    val exchangeRepository = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ExchangeRepository::class, null, ExchangeRepositoryDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(exchangeRepository)
    }
    val exchangeMapper = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ExchangeMapper::class, null, ExchangeMapperDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(exchangeMapper)
    }
    val exchangeStore = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ExchangeStore::class, null, ExchangeStoreDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(exchangeStore)
    }
    val exchangeHandler = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ExchangeHandler::class, null, ExchangeHandlerDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(exchangeHandler)
    }
    // SessionStatusService is registered here rather than in repositoryModule. CoreProviderFour
    // pairs it with UserService, so both blocks must be loaded for that provider to find its
    // dependencies.
    val sessionStatusService = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SessionStatusService::class, null, SessionStatusServiceDefinition, kt.c_2.Singleton),
        module)
    if (createdAtStart) {
        eagerInstances.add(sessionStatusService)
    }
}, 1)

/**
 * This block has no factory, so when module.a is true all six singletons join module.c. SdkSession
 * is built by TwoDependencyDefinition.
 */
val sdkModule = a1.f_2.n(false, { module: pt.a_2 ->
    val scopeQualifier = st.b_2.e
    val sdkSession = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SdkSession::class, null, TwoDependencyDefinition, kt.c_2.Singleton), module)
    val eagerInstances = module.c
    val createdAtStart = module.a
    if (createdAtStart) {
        eagerInstances.add(sdkSession)
    }
    val sdkDefaults = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SdkDefaults::class, null, SdkDefaultsDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(sdkDefaults)
    }
    val sdkWrapper = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SdkWrapper::class, null, SdkWrapperDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(sdkWrapper)
    }
    val sdkFlow = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SdkFlow::class, null, SdkFlowDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(sdkFlow)
    }
    val sdkApi = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, SdkApi::class, null, SdkApiDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(sdkApi)
    }
    val deviceStorage = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, DeviceStorage::class, null, DeviceStorageDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(deviceStorage)
    }
}, 1)

val profileModule = a1.f_2.n(false, { module: pt.a_2 ->
    val scopeQualifier = st.b_2.e
    // ProfileViewModel is a factory and is never queued. Only ProfileUseCase and ProfileStorage
    // can join module.c.
    FilterHelpers.createFactory(
        kt.a_2(scopeQualifier, ProfileViewModel::class, null, ProfileViewModelDefinition, kt.c_2.Factory), module)
    val profileUseCase = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ProfileUseCase::class, null, ProfileUseCaseDefinition, kt.c_2.Singleton), module)
    val eagerInstances = module.c
    val createdAtStart = module.a
    if (createdAtStart) {
        eagerInstances.add(profileUseCase)
    }
    val profileStorage = DiHelpers.createSingle(
        kt.a_2(scopeQualifier, ProfileStorage::class, null, ProfileStorageDefinition, kt.c_2.Singleton), module)
    if (createdAtStart) {
        eagerInstances.add(profileStorage)
    }
}, 1)
