package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Eight dependencies, all passed by named argument with a null qualifier. voicemailViewModel
 * receives TagStoreHolder and userService receives ProductHolder, so follow the class, not the
 * name.
 */
val RegistryPasswordViewModelDefinition: (Scope, ParametersHolder) -> registry.RegistryPasswordViewModel = { scope, _ ->
    registry.RegistryPasswordViewModel(
        registryStoreHolder = scope.get(app.registry.RegistryStoreHolder::class, null),
        voicemailViewModel = scope.get(app.registry.TagStoreHolder::class, null),
        newUserService = scope.get(app.domain.usecase.RegisterNewUser::class, null),
        stateStoreHolder = scope.get(app.registry.StateStoreHolder::class, null),
        resultWrapper = scope.get(app.registry.ResultWrapper::class, null),
        userService = scope.get(app.domain.usecase.ProductHolder::class, null),
        identityStoreHolder = scope.get(app.registry.IdentityStoreHolder::class, null),
        verificationGatewayHolder = scope.get(app.registry.VerificationGatewayHolder::class, null)
    )
}
