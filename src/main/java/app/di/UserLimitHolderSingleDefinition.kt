/*
 * Koin definition building a UserLimitHolder whose userService argument is resolved by type from
 * the scope when invoked.
 */
package app.di

import app.domain.usecase.UserLimitHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserLimitHolderSingleDefinition : Function2<Scope, ParametersHolder, UserLimitHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserLimitHolder =
        UserLimitHolder(userService = scope.get())
}
