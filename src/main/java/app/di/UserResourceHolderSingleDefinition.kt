/*
 * Koin definition building a UserResourceHolder; its userService is resolved by type from the
 * scope, so that type must be registered.
 */
package app.di

import app.resource.holders.UserResourceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserResourceHolderSingleDefinition : Function2<Scope, ParametersHolder, UserResourceHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserResourceHolder =
        UserResourceHolder(userService = scope.get())
}
