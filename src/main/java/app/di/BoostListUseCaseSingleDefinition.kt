/*
 * Koin definition building a BoostListUseCase whose serviceRequestDispatcher is resolved by
 * parameter type from the calling scope.
 */
package app.di

import domain.boost.BoostListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BoostListUseCaseSingleDefinition : Function2<Scope, ParametersHolder, BoostListUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): BoostListUseCase =
        BoostListUseCase(serviceRequestDispatcher = scope.get())
}
