/*
 * Koin definition creating a JoinHolder with a repository resolved from the calling scope,
 * ignoring parameters.
 */
package app.di

import app.domain.usecase.JoinHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class JoinHolderFactory : Function2<Scope, ParametersHolder, JoinHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): JoinHolder =
        JoinHolder(repository = scope.get())
}
