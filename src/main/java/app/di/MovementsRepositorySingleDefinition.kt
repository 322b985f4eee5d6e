package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * diskCache is given MovementApi, the type that MovementApiFactory produces.
 */
val MovementsRepositorySingleDefinition: (Scope, ParametersHolder) -> app.remote.MovementsRepositoryImpl = { scope, _ ->
    app.remote.MovementsRepositoryImpl(
        diskCache = scope.get(app.api.MovementApi::class, null),
        movementRepository = scope.get(app.movement.MovementRepository::class, null)
    )
}
