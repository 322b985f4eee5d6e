package app.di

/**
 * Depends only on UserService, like KioskHolder, LoaderHolder and InfoHolder.
 */
val FaqProviderSingleDefinition: (tt.a_2, qt.a_2) -> app.domain.usecase.FaqProvider = { scope, _ ->
    app.domain.usecase.FaqProvider(
        it = scope.b(null, app.data.storage.UserService::class, null)
    )
}
