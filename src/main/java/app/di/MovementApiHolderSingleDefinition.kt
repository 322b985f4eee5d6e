package app.di

import app.movements.usecase.MovementApiHolder
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object MovementApiHolderSingleDefinition : Function2<Scope, ParametersHolder, MovementApiHolder> {
    /**
     * movementService is resolved from the scope by type; params go unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MovementApiHolder =
        MovementApiHolder(movementService = scope.get())
}
