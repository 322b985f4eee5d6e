/*
 * Koin definition building a KnobHolder, resolving its repository argument by type from the scope
 * passed in.
 */
package app.di

import app.domain.usecase.KnobHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KnobHolderSingleDefinition : Function2<Scope, ParametersHolder, KnobHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): KnobHolder =
        KnobHolder(repository = scope.get())
}
