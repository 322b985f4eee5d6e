/*
 * Koin definition building a MovementApiHolder; movementService is resolved from the scope by
 * type, and the lookup fails if no such definition is loaded.
 */
package app.di

import app.movements.usecase.MovementApiHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MovementApiHolderSingleDefinition : Function2<Scope, ParametersHolder, MovementApiHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): MovementApiHolder =
        MovementApiHolder(movementService = scope.get())
}
