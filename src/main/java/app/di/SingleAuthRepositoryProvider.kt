/*
 * Builds a SignUpDwUser from three dependencies resolved from the scope, in the constructor's
 * parameter order; p2 is never consulted.
 */
package app.di

import app.domain.repository.SignUpDwUser
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleAuthRepositoryProvider :
    Lambda<SignUpDwUser>(2),
    Function2<Scope, ParametersHolder, SignUpDwUser> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = SignUpDwUser(
        p1.get(),
        p1.get(),
        p1.get(),
    )
}
