/*
 * Supplies Koin with a function that builds an AccountStatusRouter, resolving its one dependency
 * from the scope at the moment the definition runs.
 */
package app.di

import app.card.usecase.AccountStatusRouter
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Single definition that builds [AccountStatusRouter] from the scope's [UserService]. */
object AccountStatusRouterDefinition : Lambda<AccountStatusRouter>(2), Function2<Scope, ParametersHolder, AccountStatusRouter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountStatusRouter {
        // This is an unqualified lookup by type, so Koin throws if no UserService is registered.
        return AccountStatusRouter(scope.get(UserService::class, null))
    }
}
