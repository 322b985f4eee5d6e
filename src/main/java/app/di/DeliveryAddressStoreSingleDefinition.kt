/*
 * Internal Koin definition, visible only within its compilation module, that builds a
 * DeliveryAddressStore with its store argument taken from the scope.
 */
package app.di

import app.remote.DeliveryAddressStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeliveryAddressStoreSingleDefinition : Function2<Scope, ParametersHolder, DeliveryAddressStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeliveryAddressStore =
        DeliveryAddressStore(store = scope.get())
}
