package app.di

import org.koin.dsl.module
import app.data.storage.BeneficiaryService
import app.domain.usecase.ExportProvider
import app.domain.usecase.ImportProvider
import app.domain.usecase.LoaderHolder
import app.domain.usecase.PromoProvider
import app.domain.usecase.ReminderProvider
import app.domain.usecase.UserSessionHolder
import app.domain.usecase.WithdrawalAccountQuery
import app.model.wrap.AddressValidator
import app.model.wrap.BeneficiaryAddressHolder
import app.model.wrap.DualCredentialHolder
import app.model.wrap.LimitHolder
import app.model.wrap.ProfileHolder
import app.model.wrap.RegistrationPair
import app.model.wrap.SessionHolder
import app.model.wrap.TokenHolder
import app.model.wrap.UserHolder
import app.presentation.account.AccountBeneficiariesViewModel
import app.presentation.account.AccountClabeViewModel
import app.presentation.account.AccountOptionViewModel
import app.presentation.account.AddressLookupViewModel
import app.presentation.account.BeneficiaryAddressViewModel
import app.presentation.account.BeneficiaryInfoGeneralViewModel

object AppModules {

    /**
     * Each single entry yields one shared instance per Koin container; each factory entry builds a
     * new one on every get().
     */
    val appModule = module {
        // Each bare get() resolves the type of the constructor parameter at its position.
        factory { BeneficiaryInfoGeneralViewModel(get(), get(), get()) }
        single { ProfileHolder(generalService = get(), accounts = get()) }
        // Five dependencies, each resolved by type; any without a definition fails only when this
        // view model is requested.
        factory { AccountBeneficiariesViewModel(get(), get(), get(), get(), get()) }
        single { TokenHolder(moneyEntry = get(), beneficiary = get()) }
        single { SessionHolder(cardService = get(), appActions = get(), sessionService = get()) }
        single { UserHolder(document = get(), withdrawal = get(), catalogService = get()) }
        single { PromoProvider(accountData = get()) }
        single { ReminderProvider(catalogService = get()) }
        single { ImportProvider(generalService = get()) }
        single { ExportProvider(cardService = get()) }
        factory { AddressLookupViewModel(get(), get(), get()) }
        single { AddressValidator(addressService = get()) }
        single { LoaderHolder(preferences = get()) }
        factory { BeneficiaryAddressViewModel(get(), get()) }
        single { BeneficiaryAddressHolder(contactService = get()) }
        single { BeneficiaryService(beneficiary = get()) }
        factory { AccountOptionViewModel(get(), get(), get(), get()) }
        factory { AccountClabeViewModel(get()) }
        single { LimitHolder(withdrawal = get()) }
        // Declared single, so this holds its context for the container's whole lifetime.
        single { DualCredentialHolder(context = get(), biometricLauncher = get()) }
        single { RegistrationPair(payment = get(), driveUpload = get()) }
        single { UserSessionHolder(preferences = get(), logoutService = get()) }
        single { WithdrawalAccountQuery(accountService = get()) }
    }
}
