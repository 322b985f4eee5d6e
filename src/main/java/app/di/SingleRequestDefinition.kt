/*
 * Supplies the LimitHolder, built around the unqualified FoundingClabeRepository, that
 * AccountClabeViewModel takes as its first argument.
 */
package app.di

import app.model.wrap.LimitHolder
import app.remote.FoundingClabeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleRequestDefinition : Function2<Scope, ParametersHolder, LimitHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LimitHolder {
        return LimitHolder(
            scope.get<FoundingClabeRepository>(null, null)
        )
    }
}
