/*
 * Declares the Koin modules that wire the card, address, physical-card, identity and boost
 * features; each entry maps a type to a builder, mostly one of the Definition objects, a few
 * inline lambdas. Single entries yield one shared instance per Koin container, created on first
 * request. Factory entries, used for every view model and for ViewModelTypeHolder, yield a fresh
 * instance on each request. Dependencies are looked up only when an instance is built, so entry
 * order does not matter, but every type a builder asks for must be registered in some loaded
 * module.
 */
package app.di

import org.koin.dsl.module
import app.boost.viewmodel.SelectBoostViewModel
import app.card.usecase.AccountServiceHolder
import app.card.usecase.AccountStateHolder
import app.card.usecase.AccountStatusRouter
import app.card.usecase.ApiServiceHolder
import app.card.usecase.CanChangePin
import app.card.usecase.CardActivationHolder
import app.card.usecase.CardDataHolder
import app.card.usecase.CardListHolder
import app.card.usecase.CardRepositoryHolder
import app.card.usecase.CardStateHolder
import app.card.usecase.CardStoreHolder
import app.card.usecase.CardUseCaseHolder
import app.card.usecase.ChangeLockStatus
import app.card.usecase.GetDetails
import app.card.usecase.PhysicalCardOptionsHolder
import app.card.usecase.SaveAddressUseCase
import app.domain.usecase.CardBlockedCheck
import app.domain.usecase.CardProvider
import app.domain.usecase.FaqProvider
import app.domain.usecase.HistoryProvider
import app.domain.usecase.IdentityDocumentInfoProvider
import app.domain.usecase.PhysicalCardRequester
import card.viewmodel.ActivateCardViewModel
import card.viewmodel.AddressInNumberViewModel
import card.viewmodel.AddressViewModel
import card.viewmodel.CardHomeViewModel
import card.viewmodel.CardPickerViewModel
import card.viewmodel.ChangePinViewModel
import card.viewmodel.IdentityValidationViewModel
import card.viewmodel.PhysicalCardViewModel
import app.data.storage.CardAddressService
import app.data.storage.PhysicalCardService
import app.data.storage.ServiceRequestDispatcher
import domain.boost.BoostActivator
import domain.boost.BoostListUseCase
import app.prefs.PhysicalCardStore
import vm.ViewModelTypeHolder

/**
 * These are the main bindings, and the types resolve only after this module is passed to startKoin
 * or loadKoinModules.
 */
val mainModule = module {
    // A factory entry gives each request a new view model, so no state carries over between
    // screens that ask for it.
    factory<CardHomeViewModel>(definition = CardHomeViewModelDefinition)
    single<CardProvider>(definition = CardProviderDefinition)
    single<CardBlockedCheck>(definition = CardBlockedCheckDefinition)
    // It is built once, so every injection of AccountStatusRouter shares that one instance and the
    // UserService it captured.
    single<AccountStatusRouter>(definition = AccountStatusRouterDefinition)
    single<CardRepositoryHolder>(definition = CardRepositoryHolderDefinition)
    single<CardStateHolder>(definition = CardStateHolderDefinition)
    single<CardStoreHolder>(definition = CardStoreHolderDefinition)
    single<CardUseCaseHolder>(definition = CardUseCaseHolderDefinition)
    single<ChangeLockStatus>(definition = ChangeLockStatusDefinition)
    single<HistoryProvider>(definition = HistoryProviderDefinition)
    factory<CardPickerViewModel>(definition = CardPickerViewModelDefinition)
    // In this inline builder, get() resolves whatever type the PhysicalCardOptionsHolder
    // constructor expects, so changing that parameter type changes what must be registered.
    single<PhysicalCardOptionsHolder> { PhysicalCardOptionsHolder(get()) }
    single<GetDetails>(definition = GetDetailsDefinition)
    single<CardListHolder>(definition = CardListHolderDefinition)
    factory<ChangePinViewModel>(definition = ChangePinViewModelDefinition)
    single<FaqProvider>(definition = FaqProviderDefinition)
    factory<AddressViewModel>(definition = AddressViewModelDefinition)
    single<CardDataHolder>(definition = CardDataHolderDefinition)
    single<AccountStateHolder>(definition = AccountStateHolderDefinition)
    factory<AddressInNumberViewModel>(definition = AddressInNumberViewModelDefinition)
    // The two address screens save the delivery address through it.
    single<SaveAddressUseCase> { SaveAddressUseCase(get()) }
    single<AccountServiceHolder>(definition = AccountServiceHolderDefinition)
    factory<IdentityValidationViewModel>(definition = IdentityValidationViewModelDefinition)
    // This follows the same inline pattern as PhysicalCardOptionsHolder, and its one constructor
    // argument is resolved by type.
    single<IdentityDocumentInfoProvider> { IdentityDocumentInfoProvider(get()) }
    single<ApiServiceHolder>(definition = ApiServiceHolderDefinition)
    factory<PhysicalCardViewModel>(definition = PhysicalCardViewModelDefinition)
    single<CanChangePin>(definition = CanChangePinDefinition)
    single<PhysicalCardRequester>(definition = PhysicalCardRequesterDefinition)
    factory<ActivateCardViewModel>(definition = ActivateCardViewModelDefinition)
    single<CardActivationHolder>(definition = CardActivationHolderDefinition)
    // It is registered as a factory, so each lookup returns a new ViewModelTypeHolder rather than
    // a shared one.
    factory<ViewModelTypeHolder>(definition = ViewModelTypeHolderDefinition)
    // The storage services are singletons, so all consumers share one instance of each.
    single<CardAddressService>(definition = CardAddressServiceDefinition)
    single<PhysicalCardService>(definition = PhysicalCardServiceDefinition)
    single<PhysicalCardStore>(definition = PhysicalCardStoreDefinition)
}

/**
 * These are the boost and request-dispatch bindings, kept apart from mainModule, and they resolve
 * only if this module is loaded as well.
 */
val auxiliaryModule = module {
    factory<SelectBoostViewModel>(definition = SelectBoostViewModelDefinition)
    single<BoostListUseCase>(definition = BoostListUseCaseDefinition)
    single<BoostActivator>(definition = BoostActivatorDefinition)
    single<ServiceRequestDispatcher>(definition = ServiceRequestDispatcherDefinition)
}
