/*
 * Supplies an AddressRepositoryHolder built around the unqualified UserService, and throws if that
 * service cannot be resolved.
 */
package app.di

import app.data.storage.UserService
import app.identity.AddressRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleValidatorDefinition : Function2<Scope, ParametersHolder, AddressRepositoryHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressRepositoryHolder {
        return AddressRepositoryHolder(
            scope.get<UserService>(null, null)
        )
    }
}
