package app.di

/**
 * The second parameter is unused, and only UserProfileService is needed here.
 */
val OtpStoreHolderSingleDefinition: (tt.a_2, qt.a_2) -> app.registry.OtpStoreHolder = { scope, _ ->
    app.registry.OtpStoreHolder(
        cachedLinesRepository = scope.b(null, app.data.storage.UserProfileService::class, null)
    )
}
