package app.di

/**
 * Needs only UserService, passed to the argument named it.
 */
val SendAddressSingleDefinition: (tt.a_2, qt.a_2) -> app.domain.models.SendAddressUseCase = { scope, _ ->
    app.domain.models.SendAddressUseCase(
        it = scope.b(null, app.data.storage.UserService::class, null)
    )
}
