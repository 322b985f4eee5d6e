/*
 * Supplies a ProductHolder built around the unqualified UserProfileService, which StatusResult and
 * IdentityStoreHolder also take.
 */
package app.di

import app.data.storage.UserProfileService
import app.domain.usecase.ProductHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleRepositoryDefinition : Function2<Scope, ParametersHolder, ProductHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductHolder {
        return ProductHolder(
            scope.get<UserProfileService>(null, null)
        )
    }
}
