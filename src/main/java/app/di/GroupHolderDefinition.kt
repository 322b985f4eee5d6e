/*
 * Supplies a GroupHolder to Koin, wrapping the UserService resolved by type from the scope; call
 * parameters are ignored.
 */
package app.di

import app.domain.usecase.GroupHolder
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GroupHolderDefinition : Function2<Scope, ParametersHolder, GroupHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GroupHolder {
        return GroupHolder(scope.get<UserService>(null, null))
    }
}
