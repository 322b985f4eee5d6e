package app.di

/**
 * Needs only UserService, passed as it, and the second parameter is ignored.
 */
val LoaderHolderSingleDefinition: (tt.a_2, qt.a_2) -> app.domain.usecase.LoaderHolder = { scope, _ ->
    app.domain.usecase.LoaderHolder(
        it = scope.b(null, app.data.storage.UserService::class, null)
    )
}
