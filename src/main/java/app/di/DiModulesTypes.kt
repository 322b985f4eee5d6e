package app.di

/*
 * The names DiModules registers its bindings under, each standing for the type that the
 * definition bound with it builds.
 */

/** Built by ReviewViewModelDefinition. */
typealias ReviewViewModel = app.viewmodel.IntroViewModel

/** Built by SingleStoreDefinition. */
typealias StoreUseCase = app.domain.usecase.AccountSessionHolder

/** Built by ConfigRepositoryDefinition. */
typealias ConfigRepository = app.domain.usecase.FlinkerTagChanger

/** Built by HistoryRepositoryDefinition. */
typealias HistoryRepository = app.domain.repository.HistoryRepository

/** Built by ProviderWrapperDefinition. */
typealias ProviderWrapper = app.domain.usecase.RatingProvider

/** Built by SingleProviderDefinition. */
typealias StepProvider = app.domain.usecase.ProfileHolder

/** Built by SingleCacheDefinition. */
typealias CacheRepository = app.domain.usecase.LimitReader

/** The user info store that LazyLayoutSingletonDefinition hands out from the app's holder. */
typealias LazyLayoutProvider = app.prefs.UserInfoStore

/** Built by TwoDependencyDefinition. */
typealias SdkSession = app.data.repository.PhoneRepository

/** The wallet data that ComposeLayoutDefinition hands out from the app's holder. */
typealias ComposeLayout = com.zennetra.android_app.data.utils.preferences.definitions.WalletData

/** The profile preferences store that ProfileStorageDefinition opens. */
typealias ProfileStorage = domain.ProfileStorage

/** Built by ThreeDependencyViewModelFactory. */
typealias AuthViewModel = app.viewmodel.SignInViewModel
