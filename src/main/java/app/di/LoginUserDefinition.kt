package app.di

import app.domain.usecase.LoginUser
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * There are four scope lookups by type, and any missing one fails construction before LoginUser
 * exists.
 */
internal object LoginUserDefinition : Lambda<LoginUser>(2), Function2<Scope, ParametersHolder, LoginUser> {
    // Dependencies are resolved in the order written here, not in parameter order.
    override fun invoke(scope: Scope, params: ParametersHolder): LoginUser = LoginUser(
        service = scope.get(),
        handler = scope.get(),
        app = scope.get(),
        dispatcher = scope.get(),
    )
}
