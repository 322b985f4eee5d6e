package app.di

import app.auth.NoArgsService
import app.data.storage.*
import app.exchange.*
import app.layout.LayoutSettings
import app.sdk.*
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The definitions DiModules binds that build a type from the scope. Each ignores its parameters.
 */

/** Builds [NoArgsService], which takes nothing from the scope. */
object NoArgsServiceDefinition : Function2<Scope, ParametersHolder, NoArgsService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NoArgsService = NoArgsService()
}

/** Hands out the [ResultWrapper] object itself. */
object ResultWrapperDefinition : Function2<Scope, ParametersHolder, ResultWrapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResultWrapper = ResultWrapper
}

/** Builds [SessionRepository] over the scope's TradingProfileService. */
object SessionRepositoryDefinition : Function2<Scope, ParametersHolder, SessionRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionRepository =
        SessionRepository(scope.get<TradingProfileService>())
}

/** Builds [NotificationRepository] over the scope's TradingProfileService. */
object NotificationRepositoryDefinition : Function2<Scope, ParametersHolder, NotificationRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationRepository =
        NotificationRepository(scope.get<TradingProfileService>())
}

/** Builds [IdentityRepository] over the scope's VerificationService. */
object IdentityRepositoryDefinition : Function2<Scope, ParametersHolder, IdentityRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IdentityRepository =
        IdentityRepository(scope.get<VerificationService>())
}

/**
 * Builds the [ReportRepository], the trading profile service kept in the profile preferences, the
 * same way TradingProfileRepositoryDefinition does.
 */
object ReportRepositoryDefinition : Function2<Scope, ParametersHolder, ReportRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportRepository =
        TradingProfileRepositoryDefinition.invoke(scope, parameters) as ReportRepository
}

/** Builds [UserRepository] from the scope's UserService. */
object UserRepositoryDefinition : Function2<Scope, ParametersHolder, UserRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository = UserRepository(scope.get<UserService>())
}

/** Builds [DataSourceRepository] from the scope's UserService. */
object DataSourceRepositoryDefinition : Function2<Scope, ParametersHolder, DataSourceRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataSourceRepository = DataSourceRepository(scope.get<UserService>())
}

/** Builds [DataProvider] from the scope's UserService. */
object DataProviderDefinition : Function2<Scope, ParametersHolder, DataProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataProvider = DataProvider(scope.get<UserService>())
}

/** Builds [ResultRepository] from the scope's UserService. */
object ResultRepositoryDefinition : Function2<Scope, ParametersHolder, ResultRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResultRepository = ResultRepository(scope.get<UserService>())
}

/** Builds [DeviceRepository] from the scope's UserService. */
object DeviceRepositoryDefinition : Function2<Scope, ParametersHolder, DeviceRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceRepository = DeviceRepository(scope.get<UserService>())
}

/** Builds [FlowRepository] from the scope's UserService. */
object FlowRepositoryDefinition : Function2<Scope, ParametersHolder, FlowRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlowRepository = FlowRepository(scope.get<UserService>())
}

/** Builds [TokenRepository] from the scope's UserService. */
object TokenRepositoryDefinition : Function2<Scope, ParametersHolder, TokenRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenRepository = TokenRepository(scope.get<UserService>())
}

/** Builds [EventRepository] from the scope's UserService. */
object EventRepositoryDefinition : Function2<Scope, ParametersHolder, EventRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventRepository = EventRepository(scope.get<UserService>())
}

/** Builds [SettingsRepository] from the scope's UserService. */
object SettingsRepositoryDefinition : Function2<Scope, ParametersHolder, SettingsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsRepository = SettingsRepository(scope.get<UserService>())
}

/** Builds [ImageRepository] from the scope's UserService. */
object ImageRepositoryDefinition : Function2<Scope, ParametersHolder, ImageRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageRepository = ImageRepository(scope.get<UserService>())
}

/** Builds [SessionService] from the scope's UserService. */
object SessionServiceDefinition : Function2<Scope, ParametersHolder, SessionService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionService = SessionService(scope.get<UserService>())
}

/** Builds [QueueRepository] from the scope's UserService. */
object QueueRepositoryDefinition : Function2<Scope, ParametersHolder, QueueRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QueueRepository = QueueRepository(scope.get<UserService>())
}

/** Builds [OnboardingRepository] from the scope's UserService. */
object OnboardingRepositoryDefinition : Function2<Scope, ParametersHolder, OnboardingRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingRepository = OnboardingRepository(scope.get<UserService>())
}

/** Builds [LocationRepository] from the scope's UserService. */
object LocationRepositoryDefinition : Function2<Scope, ParametersHolder, LocationRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationRepository = LocationRepository(scope.get<UserService>())
}

/** Builds [LayoutSettings] from the scope's UserService. */
object LayoutSettingsDefinition : Function2<Scope, ParametersHolder, LayoutSettings> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LayoutSettings = LayoutSettings(scope.get<UserService>())
}

/** Builds [ExchangeService] from the scope's UserService. */
object ExchangeServiceDefinition : Function2<Scope, ParametersHolder, ExchangeService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeService = ExchangeService(scope.get<UserService>())
}

/** Builds [ExchangeAdapter] from the scope's UserService. */
object ExchangeAdapterDefinition : Function2<Scope, ParametersHolder, ExchangeAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeAdapter = ExchangeAdapter(scope.get<UserService>())
}

/** Builds [CoreManager] from the scope's UserService. */
object CoreManagerDefinition : Function2<Scope, ParametersHolder, CoreManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoreManager = CoreManager(scope.get<UserService>())
}

/** Builds [ExchangeClient] from the scope's UserService. */
object ExchangeClientDefinition : Function2<Scope, ParametersHolder, ExchangeClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeClient = ExchangeClient(scope.get<UserService>())
}

/** Builds [ExchangeRepository] from the scope's UserService. */
object ExchangeRepositoryDefinition : Function2<Scope, ParametersHolder, ExchangeRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeRepository = ExchangeRepository(scope.get<UserService>())
}

/** Builds [ExchangeMapper] from the scope's UserService. */
object ExchangeMapperDefinition : Function2<Scope, ParametersHolder, ExchangeMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeMapper = ExchangeMapper(scope.get<UserService>())
}

/** Builds [ExchangeStore] from the scope's UserService. */
object ExchangeStoreDefinition : Function2<Scope, ParametersHolder, ExchangeStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeStore = ExchangeStore(scope.get<UserService>())
}

/** Builds [ExchangeHandler] from the scope's UserService. */
object ExchangeHandlerDefinition : Function2<Scope, ParametersHolder, ExchangeHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeHandler = ExchangeHandler(scope.get<UserService>())
}

/** Builds [SdkDefaults] from the scope's UserService. */
object SdkDefaultsDefinition : Function2<Scope, ParametersHolder, SdkDefaults> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SdkDefaults = SdkDefaults(scope.get<UserService>())
}

/** Builds [SdkWrapper] from the scope's UserService. */
object SdkWrapperDefinition : Function2<Scope, ParametersHolder, SdkWrapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SdkWrapper = SdkWrapper(scope.get<UserService>())
}

/** Builds [SdkFlow] from the scope's UserService. */
object SdkFlowDefinition : Function2<Scope, ParametersHolder, SdkFlow> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SdkFlow = SdkFlow(scope.get<UserService>())
}

/** Builds [SdkApi] from the scope's UserService. */
object SdkApiDefinition : Function2<Scope, ParametersHolder, SdkApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SdkApi = SdkApi(scope.get<UserService>())
}
