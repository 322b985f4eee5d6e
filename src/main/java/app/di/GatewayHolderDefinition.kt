/*
 * This internal definition builds a GatewayHolder backed by the scope's AddressCatalogService and
 * ignores the parameters.
 */
package app.di

import address.GatewayHolder
import app.data.storage.AddressCatalogService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GatewayHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GatewayHolder = GatewayHolder(service = scope.get<AddressCatalogService>())
}
