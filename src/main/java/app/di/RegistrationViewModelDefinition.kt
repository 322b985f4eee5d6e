/*
 * Builds a RegistrationViewModel whose three dependencies are resolved with scope.get() and no
 * explicit type arguments. Kotlin infers each type from the matching constructor parameter, so
 * changing a parameter type changes what is looked up.
 */
package app.di

import app.registry.PhoneStoreHolder
import app.registry.ResultWrapper
import app.registry.VerificationGatewayHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.RegistrationViewModel

object RegistrationViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RegistrationViewModel = RegistrationViewModel(
        registrationInteractor = scope.get(),
        emailChecker = scope.get(),
        emailValidator = scope.get(),
    )
}
