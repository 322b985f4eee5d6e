package app.di

/**
 * Needs only UserService, passed to the argument named it.
 */
val KioskHolderSingleDefinition: (tt.a_2, qt.a_2) -> app.domain.usecase.KioskHolder = { scope, _ ->
    app.domain.usecase.KioskHolder(
        it = scope.b(null, app.data.storage.UserService::class, null)
    )
}
