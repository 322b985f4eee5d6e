/*
 * Builds a MovementResourceHolder over the UserService from the Koin scope. The Function2 result
 * is declared as Any and is narrowed here by the override.
 */
package app.di

import app.resource.holders.MovementResourceHolder
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MovementResourceHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MovementResourceHolder = MovementResourceHolder(service = scope.get<UserService>())
}
