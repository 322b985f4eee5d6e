/*
 * Declares one Koin module, appModule, in which view models are registered with factory, so every
 * request builds a new instance. Holders, providers and the beneficiary repository are registered
 * with single, so each is created once on first request and then shared. Every get() is resolved
 * from the matching constructor parameter's type only when an instance is built, so the order of
 * these lines does not matter. Each required type must still be defined in some module loaded
 * alongside this one, or resolution fails at that moment.
 */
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
import app.remote.GetAllBeneficiariesRepository
import app.model.wrap.DualCredentialHolder
import app.model.wrap.LimitHolder
import app.domain.usecase.ProfileHolder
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

    val appModule = module {
        factory { BeneficiaryInfoGeneralViewModel(get()) }
        single { ProfileHolder(get()) }
        // Each of the five positional get() calls infers its type from the constructor parameter
        // at that position, so reordering that constructor's parameters needs no change here.
        factory { AccountBeneficiariesViewModel(get(), get(), get(), get(), get()) }
        single { TokenHolder(get()) }
        single { SessionHolder(get()) }
        single { UserHolder(get()) }
        single { PromoProvider(get()) }
        single { ReminderProvider(get()) }
        single { ImportProvider(get()) }
        single { ExportProvider(get()) }
        factory { AddressLookupViewModel(get(), get()) }
        single { AddressValidator(addressService = get()) }
        single { LoaderHolder(get()) }
        factory { BeneficiaryAddressViewModel(get()) }
        single { BeneficiaryAddressHolder(contactService = get()) }
        // Registered under the BeneficiaryService type only, so consumers must ask for
        // BeneficiaryService; a request for GetAllBeneficiariesRepository itself finds no
        // definition here.
        single<BeneficiaryService> { GetAllBeneficiariesRepository(get()) }
        factory { AccountOptionViewModel(get(), get(), get(), get()) }
        factory { AccountClabeViewModel(get(), get(), get(), get(), get()) }
        single { LimitHolder(get()) }
        single { DualCredentialHolder(get(), get()) }
        single { RegistrationPair(get(), get()) }
        single { UserSessionHolder(get()) }
        single { WithdrawalAccountQuery(get()) }
    }
}
