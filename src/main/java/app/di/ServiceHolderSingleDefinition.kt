/*
 * Builds a ServiceHolder from the scope's RegistryHolder as prefs and ServiceApi as api, both
 * unqualified.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ServiceHolderSingleDefinition: (Scope, ParametersHolder) -> app.remote.ServiceHolder = { scope, _ ->
    app.remote.ServiceHolder(
        prefs = scope.get(app.prefs.RegistryHolder::class, null),
        api = scope.get(app.api.ServiceApi::class, null)
    )
}
