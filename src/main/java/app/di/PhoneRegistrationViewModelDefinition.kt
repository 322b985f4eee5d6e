/*
 * Koin definition that assembles a PhoneRegistrationChecker from four dependencies resolved in the
 * calling scope, ignoring any passed parameters.
 */
package app.di

import app.registry.PhoneValidationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import phone.CountryRepository
import phone.PhoneRepository
import phone.PhoneVerifier
import registry.PhoneRegistrationChecker

/**
 * The arguments are positional, so their order must match PhoneRegistrationChecker's constructor,
 * and each type needs a definition Koin can reach.
 */
val PhoneRegistrationViewModelDefinition: Scope.(ParametersHolder) -> PhoneRegistrationChecker = {
        PhoneRegistrationChecker(
            get<PhoneRepository>(),
            get<CountryRepository>(),
            get<PhoneVerifier>(),
            get<PhoneValidationUseCase>()
        )
    }
