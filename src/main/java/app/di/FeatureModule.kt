/*
 * Declares the Koin module for the profile screens. Each viewModel entry is built through Koin's
 * ViewModel factory for the requesting owner. Each single entry is created once, on first request,
 * and then shared. Every get() is looked up by the type the constructor expects at that position,
 * and only when the instance is first built, so the order of the entries does not matter.
 */
package app.di

import app.domain.usecase.CardHolder
import app.domain.usecase.PairHolder
import app.domain.usecase.PreferenceHolder
import app.domain.usecase.ServiceAppPair
import app.domain.usecase.SessionHolder
import app.domain.usecase.UserAuthHolder
import app.domain.usecase.FlinkerTagChanger as UserTagChanger
import app.domain.usecase.VerificationRequester
import app.domain.usecase.WalletHolder
import app.resource.holders.ResourceHolderF
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import verification.PhoneValidator
import viewmodel.LogFormatter
import presentation.viewmodel.profile.AuthViewModel
import presentation.viewmodel.profile.ChangePasswordViewModel
import presentation.viewmodel.profile.ChangePhoneViewModel
import presentation.viewmodel.profile.ChangeUserTagViewModel
import presentation.viewmodel.profile.ConfirmAddressViewModel
import presentation.viewmodel.profile.ConfirmEmailViewModel
import presentation.viewmodel.profile.ConfirmPhoneViewModel
import presentation.viewmodel.profile.EmailViewModel
import presentation.viewmodel.profile.ProfileViewModel
import presentation.viewmodel.profile.SetInNumberUseCase
import wrappers.ValueWrapper

val featureModule = module {
    // Each of the ten arguments is resolved by type, and building this view model fails if any one
    // of those types is registered in no loaded module.
    viewModel { AuthViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The profile's holders, each built by its own definition.
    single(definition = LocaleProviderDefinition)
    single(definition = OrderHolderDefinition)
    single(definition = KnobHolderSingleDefinition)
    single(definition = ChannelHolderDefinition)
    ProgressHolderDefinition()

    viewModel { ChangeUserTagViewModel(get(), get()) }
    // UserTagChanger is an import alias of FlinkerTagChanger, so FlinkerTagChanger is the class
    // registered here and the name to search for.
    single { UserTagChanger(get(), get()) }
    viewModel { ChangePasswordViewModel(get(), get()) }

    single { PreferenceHolder(get()) }
    single { ValueWrapper(get()) }
    viewModel { EmailViewModel(get(), get()) }

    single { UserAuthHolder(get(), get()) }
    viewModel { ConfirmEmailViewModel(get(), get()) }

    single { CardHolder(get()) }
    single { ServiceAppPair(get(), get()) }
    viewModel { ChangePhoneViewModel(get(), get(), get(), get()) }
    single { PhoneValidator(get()) }

    single { VerificationRequester(get()) }
    viewModel { ConfirmPhoneViewModel(get(), get(), get()) }
    // VerificationApiFactory() is called when the module block runs, and the definition it returns
    // is what Koin calls later to create the single.
    single(definition = VerificationApiFactory())

    single { PairHolder(get(), get()) }
    viewModel { SetInNumberUseCase(get(), get()) }

    viewModel { ConfirmAddressViewModel(get(), get(), get(), get(), get(), get()) }
    single { ResourceHolderF(get()) }

    single { SessionHolder(get()) }
    viewModel { ProfileViewModel(get(), get()) }

    single { WalletHolder(get()) }

    viewModel { LogFormatter(get(), get()) }
}
