/*
 * Builds MovementsRepositoryImpl, pairing the remote MovementApi with a MovementRepository store,
 * both resolved from the scope without a qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val MovementsRepositorySingleDefinition: (Scope, ParametersHolder) -> app.remote.MovementsRepositoryImpl = { scope, _ ->
    app.remote.MovementsRepositoryImpl(
        api = scope.get(app.api.MovementApi::class, null),
        store = scope.get(app.movement.MovementRepository::class, null)
    )
}
