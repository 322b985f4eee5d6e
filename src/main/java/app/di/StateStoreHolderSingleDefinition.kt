/*
 * Builds a StateStoreHolder whose store is the UserProfileService resolved from the scope with no
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val StateStoreHolderSingleDefinition: (Scope, ParametersHolder) -> app.registry.StateStoreHolder = { scope, _ ->
    app.registry.StateStoreHolder(
        store = scope.get(app.data.storage.UserProfileService::class, null)
    )
}
