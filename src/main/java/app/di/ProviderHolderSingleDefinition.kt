/*
 * Koin definition building a ProviderHolder, with its service argument resolved by type from the
 * given scope.
 */
package app.di

import address.ProviderHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderHolderSingleDefinition : Function2<Scope, ParametersHolder, ProviderHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProviderHolder =
        ProviderHolder(service = scope.get())
}
