package app.di

/**
 * Takes UserProfileService, the same type that OtpStoreHolder takes as cachedLinesRepository.
 */
val StateStoreHolderSingleDefinition: (tt.a_2, qt.a_2) -> app.registry.StateStoreHolder = { scope, _ ->
    app.registry.StateStoreHolder(
        userStore = scope.b(null, app.data.storage.UserProfileService::class, null)
    )
}
