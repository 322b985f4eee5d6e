/*
 * Supplies Koin with a FoundingClabeRepository wrapping the FoundingClabeApi resolved from the
 * calling scope; passed parameters are ignored.
 */
package app.di

import app.remote.FoundingClabeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.FoundingClabeApi

object FoundingClabeRepositoryFactory : (Scope, ParametersHolder) -> FoundingClabeRepository {
    final override fun invoke(p1: Scope, p2: ParametersHolder): FoundingClabeRepository = FoundingClabeRepository(p1.get<FoundingClabeApi>(null, null));
}
