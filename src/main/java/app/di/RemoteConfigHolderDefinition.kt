/*
 * Builds a RemoteConfigHolder around the scope's OccupationService, the same service type that
 * ConfigHolderDefinition passes to ConfigHolder; the parameters are ignored.
 */
package app.di

import app.registry.RemoteConfigHolder
import app.data.storage.OccupationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteConfigHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteConfigHolder = RemoteConfigHolder(config = scope.get<OccupationService>())
}
