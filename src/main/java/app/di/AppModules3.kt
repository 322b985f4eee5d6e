package app.di

import app.config.FingerprintStatusUseCase
import app.registry.ResultWrapper
import app.domain.usecase.LimitHolder
import app.domain.usecase.LoginUser
import app.domain.usecase.ReportProvider
import app.domain.usecase.ServiceHandlerPair
import app.domain.usecase.TagHolder
import app.domain.usecase.VerificationHolder
import viewmodel.login.ForgotPasswordViewModel
import viewmodel.login.LoginViewModel
import viewmodel.login.ResetCodeValidator
import viewmodel.login.VerificationSender
import verification.CountryRepository
import verification.VerificationRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definition order here doesn't matter, because Koin resolves each get() when an instance is first
 * requested.
 */
val AppModules3: Module = module {

        // Registro de LoginViewModel con definición factory
        factory<LoginViewModel> { params ->
            LoginViewModel(
                get(), get(), get(), get(), get(), get()
            )
        }

        // single keeps one shared instance for the Koin application's lifetime.
        single<FingerprintStatusUseCase> { FingerprintStatusUseCase(get(), get()) }
        single<ReportProvider> { ReportProviderDefinition(this, it) }
        single<LimitHolder> {
            // Each get() resolves the type declared by that constructor parameter.
            LimitHolder(get())
        }
        // Registro del caso de uso LoginUser
        single<LoginUser> { LoginUser(get(), get(), get(), get()) }

        // Registro de VerificationSender con definición factory
        factory<VerificationSender> { VerificationSender(get(), get(), get()) }
        // The country catalog of the phone screens, read from the address API.
        single<CountryRepository> { CountryRepository(get()) }

        single<VerificationHolder> { VerificationHolder(get()) }

        // Registro de ResetCodeValidator con definición factory
        factory<ResetCodeValidator> { ResetCodeValidator(get(), get(), get()) }
        single<VerificationRepository>(definition = VerificationRepositorySingleDefinition)

        single<ServiceHandlerPair> {
            ServiceHandlerPair(get(), get())
        }

        // Registro de ForgotPasswordViewModel con definición factory
        factory<ForgotPasswordViewModel> {
            // As a factory, this builds a new ForgotPasswordViewModel on every injection.
            ForgotPasswordViewModel(
                get<TagHolder>(),
                get<ResultWrapper>()
            )
        }

        // As a single, LoginViewModel and ForgotPasswordViewModel receive the same TagHolder
        // instance.
        single<TagHolder> { TagHolder(get()) }


    }
