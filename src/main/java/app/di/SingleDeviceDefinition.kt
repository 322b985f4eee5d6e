/*
 * Supplies a BalanceViewHolder built around the unqualified UserService, resolved anew each time
 * this definition runs.
 */
package app.di

import app.data.storage.UserService
import app.movements.usecase.BalanceViewHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDeviceDefinition : Function2<Scope, ParametersHolder, BalanceViewHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BalanceViewHolder {
        return BalanceViewHolder(
            scope.get<UserService>(null, null)
        )
    }
}
