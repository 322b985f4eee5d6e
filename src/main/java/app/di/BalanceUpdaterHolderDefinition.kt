/*
 * Builds a BalanceUpdaterHolder that takes the scope-resolved MovementService as its repository
 * and the UserService as its balance view; invocation parameters are never read.
 */
package app.di

import app.movements.usecase.BalanceUpdaterHolder
import app.data.storage.MovementService
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BalanceUpdaterHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BalanceUpdaterHolder = BalanceUpdaterHolder(
        repository = scope.get<MovementService>(),
        balanceView = scope.get<UserService>(),
    )
}
