package app.di

import app.remote.DeliveryAddressStore
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object DeliveryAddressStoreSingleDefinition : Function2<Scope, ParametersHolder, DeliveryAddressStore> {
    /**
     * The physicalCardStore dependency is resolved by type; params are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeliveryAddressStore =
        DeliveryAddressStore(physicalCardStore = scope.get())
}
