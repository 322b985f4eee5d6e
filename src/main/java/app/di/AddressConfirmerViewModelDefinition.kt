/*
 * Koin definition that builds an AddressConfirmer, resolving its addressUseCase argument by type
 * from the scope it is invoked in.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import registry.AddressConfirmer
import org.koin.core.scope.Scope

object AddressConfirmerViewModelDefinition : Function2<Scope, ParametersHolder, AddressConfirmer> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressConfirmer =
        AddressConfirmer(addressUseCase = scope.get())
}
