/*
 * Supplies Koin with an ApiHolderE wrapping the scope's MovementService, resolved by type with no
 * qualifier.
 */
package app.di

import app.movements.usecase.ApiHolderE
import app.data.storage.MovementService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MovementApiHolderFactory : (Scope, ParametersHolder) -> ApiHolderE {
    final override fun invoke(p1: Scope, p2: ParametersHolder): ApiHolderE = ApiHolderE(p1.get<MovementService>(null, null));
}
