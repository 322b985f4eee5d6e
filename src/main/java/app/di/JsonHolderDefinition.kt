/*
 * Koin definition that builds a JsonHolder backed by the UserService resolved from the scope.
 */
package app.di

import app.domain.usecase.JsonHolder
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val JsonHolderDefinition: Scope.(ParametersHolder) -> JsonHolder = {
    JsonHolder(
        repository = get<UserService>()
    )
}
