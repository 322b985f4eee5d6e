/*
 * Builds an ApiHolder, passing the scope's unqualified MovementService as interior; the
 * ParametersHolder argument is ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ApiHolderSingleDefinition: (Scope, ParametersHolder) -> app.movements.usecase.ApiHolder = { scope, _ ->
    app.movements.usecase.ApiHolder(
        interior = scope.get(app.data.storage.MovementService::class, null)
    )
}
