/*
 * Builds RegistryPasswordViewModel from eight unqualified lookups spanning registry holders,
 * domain use cases and email interactors from the interactor package.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The lookups run in the order the arguments are written when the view model is created. A missing
 * definition for any of the eight types stops construction before the constructor is called.
 */
val RegistryPasswordViewModelDefinition: (Scope, ParametersHolder) -> registry.RegistryPasswordViewModel = { scope, _ ->
    registry.RegistryPasswordViewModel(
        stateStore = scope.get(app.registry.StateStoreHolder::class, null),
        passwordUseCase = scope.get(app.registry.TagStoreHolder::class, null),
        personalDataUseCase = scope.get(app.domain.usecase.RegisterNewUser::class, null),
        registryUseCase = scope.get(app.registry.VerificationGatewayHolder::class, null),
        emailValidator = scope.get(interactor.EmailValidator::class, null),
        product = scope.get(app.domain.usecase.ProductHolder::class, null),
        identity = scope.get(app.registry.IdentityStoreHolder::class, null),
        emailChecker = scope.get(interactor.EmailChecker::class, null)
    )
}
