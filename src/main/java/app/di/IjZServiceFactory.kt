/*
 * Creates a RegistryStoreHolder backed by the UserProfileService that the Koin scope resolves.
 */
package app.di

import app.registry.RegistryStoreHolder
import app.data.storage.UserProfileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun IjZServiceFactory(s: Scope, pHolder: ParametersHolder): RegistryStoreHolder {
    return RegistryStoreHolder(store = s.get<UserProfileService>())
}
