package app.di

import qt.ParametersHolder
import registry.AddressConfirmer
import tt.Scope
import vq.Function2

object AddressConfirmerViewModelDefinition : Function2<Scope, ParametersHolder, AddressConfirmer> {
    /**
     * Takes addressStoreHolder from the scope by type; params are never used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AddressConfirmer =
        AddressConfirmer(addressStoreHolder = scope.get())
}
