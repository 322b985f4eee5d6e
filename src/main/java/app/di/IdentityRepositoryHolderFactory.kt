/*
 * Supplies Koin with an IdentityRepositoryHolder built over the UserService from the calling
 * scope, looked up by type alone.
 */
package app.di

import app.identity.IdentityRepositoryHolder
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IdentityRepositoryHolderFactory : (Scope, ParametersHolder) -> IdentityRepositoryHolder {
    final override fun invoke(p1: Scope, p2: ParametersHolder): IdentityRepositoryHolder = IdentityRepositoryHolder(p1.get<UserService>(null, null));
}
