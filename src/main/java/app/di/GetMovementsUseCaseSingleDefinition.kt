package app.di

import app.movements.usecase.GetMovementsUseCase
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object GetMovementsUseCaseSingleDefinition : Function2<Scope, ParametersHolder, GetMovementsUseCase> {
    /**
     * Params are never read, so callers cannot pass values into this use case.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetMovementsUseCase =
        GetMovementsUseCase(movementService = scope.get())
}
