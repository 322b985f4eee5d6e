/*
 * Supplies an IdentityStoreHolder built around the unqualified UserProfileService, the type
 * StatusResult and ProductHolder also take.
 */
package app.di

import app.data.storage.UserProfileService
import app.registry.IdentityStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleUseCaseDefinition : Function2<Scope, ParametersHolder, IdentityStoreHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IdentityStoreHolder {
        return IdentityStoreHolder(
            scope.get<UserProfileService>(null, null)
        )
    }
}
