package app.di

/**
 * Needs only UserService, passed as userStore with no qualifier.
 */
val InfoHolderSingleDefinition: (tt.a_2, qt.a_2) -> app.domain.usecase.InfoHolder = { scope, _ ->
    app.domain.usecase.InfoHolder(
        userStore = scope.b(null, app.data.storage.UserService::class, null)
    )
}
