/*
 * Koin definition that builds a PhysicalCardRepository on the unqualified CardApi of the calling
 * scope; the parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.api.CardApi
import app.remote.PhysicalCardRepository

object PhysicalCardRepositoryDefinition : (Scope, ParametersHolder) -> PhysicalCardRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhysicalCardRepository {
        return PhysicalCardRepository(scope.get(CardApi::class, null))
    }
}
