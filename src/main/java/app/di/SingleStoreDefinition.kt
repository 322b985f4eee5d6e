/*
 * Supplies an AccountSessionHolder built around the UserService resolved without a qualifier; the
 * parameters holder is ignored.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.AccountSessionHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleStoreDefinition : Function2<Scope, ParametersHolder, AccountSessionHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountSessionHolder {
        val userService = scope.get<UserService>(null, null)
        return AccountSessionHolder(userService)
    }
}
