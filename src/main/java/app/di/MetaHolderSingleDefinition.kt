/*
 * Koin definition building a MetaHolder with its repository argument resolved by type from the
 * given scope.
 */
package app.di

import app.domain.usecase.MetaHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MetaHolderSingleDefinition : Function2<Scope, ParametersHolder, MetaHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): MetaHolder =
        MetaHolder(repository = scope.get())
}
