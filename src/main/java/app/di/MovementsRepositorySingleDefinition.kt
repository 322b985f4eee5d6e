package app.di

/**
 * diskCache is given MovementApi, the type that MovementApiFactory produces.
 */
val MovementsRepositorySingleDefinition: (tt.a_2, qt.a_2) -> app.remote.MovementsRepositoryImpl = { scope, _ ->
    app.remote.MovementsRepositoryImpl(
        diskCache = scope.b(null, app.api.MovementApi::class, null),
        movementRepository = scope.b(null, app.movement.MovementRepository::class, null)
    )
}
