/*
 * Koin definition building a PhoneStoreHolder with its store argument resolved by type from the
 * scope.
 */
package app.di

import app.registry.PhoneStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhoneStoreHolderSingleDefinition : Function2<Scope, ParametersHolder, PhoneStoreHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): PhoneStoreHolder =
        PhoneStoreHolder(store = scope.get())
}
