package app.di

import app.data.storage.CardAddressService
import app.remote.DeliveryAddressStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the CardAddressService implementation, DeliveryAddressStore, from the scope; parameters are not used. */
object CardAddressServiceDefinition : Function2<Scope, ParametersHolder, CardAddressService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardAddressService = DeliveryAddressStore(scope.get())
}
