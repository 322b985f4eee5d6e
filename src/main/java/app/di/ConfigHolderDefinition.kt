/*
 * Wraps the scope's OccupationService in a new ConfigHolder as its config; invocation parameters
 * are not read.
 */
package app.di

import app.registry.ConfigHolder
import app.data.storage.OccupationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfigHolder = ConfigHolder(config = scope.get<OccupationService>())
}
