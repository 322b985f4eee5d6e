package app.di

/**
 * Eight dependencies, all passed by named argument with a null qualifier. voicemailViewModel
 * receives TagStoreHolder and userService receives ProductHolder, so follow the class, not the
 * name.
 */
val RegistryPasswordViewModelDefinition: (tt.a_2, qt.a_2) -> registry.RegistryPasswordViewModel = { scope, _ ->
    registry.RegistryPasswordViewModel(
        registryStoreHolder = scope.b(null, app.registry.RegistryStoreHolder::class, null),
        voicemailViewModel = scope.b(null, app.registry.TagStoreHolder::class, null),
        newUserService = scope.b(null, app.domain.usecase.RegisterNewUser::class, null),
        stateStoreHolder = scope.b(null, app.registry.StateStoreHolder::class, null),
        resultWrapper = scope.b(null, app.registry.ResultWrapper::class, null),
        userService = scope.b(null, app.domain.usecase.ProductHolder::class, null),
        identityStoreHolder = scope.b(null, app.registry.IdentityStoreHolder::class, null),
        verificationGatewayHolder = scope.b(null, app.registry.VerificationGatewayHolder::class, null)
    )
}
