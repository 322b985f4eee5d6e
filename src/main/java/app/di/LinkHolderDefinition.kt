/*
 * Builds a LinkHolder around the UserService resolved from the Koin scope; parameters are ignored.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.LinkHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LinkHolderDefinition: Function2<Scope, ParametersHolder, LinkHolder> get() = {  scope, _ ->
     LinkHolder(
        repository = (scope.get<UserService>())
     )
}
