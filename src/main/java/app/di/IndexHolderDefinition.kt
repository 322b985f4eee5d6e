/*
 * Koin definition that builds an IndexHolder backed by the UserService registered in the scope.
 */
package app.di

import app.domain.usecase.IndexHolder
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val IndexHolderDefinition: Scope.(ParametersHolder) -> IndexHolder = {
    IndexHolder(
        repository = get<UserService>()
    )
}
