/*
 * Koin definition that builds a SexStoreHolder whose store argument is the UserProfileService
 * resolved from the scope.
 */
package app.di

import app.registry.SexStoreHolder
import app.data.storage.UserProfileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SexStoreHolderDefinition: Scope.(ParametersHolder) -> SexStoreHolder = {
    SexStoreHolder(
        store = get<UserProfileService>()
    )
}
