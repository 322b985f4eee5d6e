/*
 * Koin definition building a GetMovementsUseCase; its repository comes from the scope, so a
 * definition for that type must be loaded.
 */
package app.di

import app.movements.usecase.GetMovementsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetMovementsUseCaseSingleDefinition : Function2<Scope, ParametersHolder, GetMovementsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetMovementsUseCase =
        GetMovementsUseCase(repository = scope.get())
}
