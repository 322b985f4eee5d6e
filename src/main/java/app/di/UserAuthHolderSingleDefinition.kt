/*
 * Koin definition building a UserAuthHolder from two scope lookups, authRepository and session,
 * each resolved by its constructor parameter's declared type.
 */
package app.di

import app.domain.usecase.UserAuthHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserAuthHolderSingleDefinition : Function2<Scope, ParametersHolder, UserAuthHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserAuthHolder =
        UserAuthHolder(
            authRepository = scope.get(),
            session = scope.get()
        )
}
