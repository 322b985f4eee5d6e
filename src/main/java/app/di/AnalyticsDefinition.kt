/*
 * Koin factory that resolves a MovementService from the scope and wraps it in a new ApiHolderF,
 * ignoring parameters.
 */
package app.di

import app.data.storage.MovementService
import app.movements.usecase.ApiHolderF
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsDefinition : Function2<Scope, ParametersHolder, ApiHolderF> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApiHolderF {
        val holder = scope.get<MovementService>()
        return ApiHolderF(holder)
    }
}
