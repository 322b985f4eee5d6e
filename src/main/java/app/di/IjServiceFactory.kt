/*
 * Creates a BirthDateStoreHolder whose store is the UserProfileService resolved from the Koin
 * scope.
 */
package app.di

import app.registry.BirthDateStoreHolder
import app.data.storage.UserProfileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun IjServiceFactory(s: Scope, pHolder: ParametersHolder): BirthDateStoreHolder {
    return BirthDateStoreHolder(store = s.get<UserProfileService>())
}
