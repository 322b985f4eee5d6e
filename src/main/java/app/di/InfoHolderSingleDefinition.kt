/*
 * Builds an InfoHolder whose repository is the UserService resolved from the scope with no
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val InfoHolderSingleDefinition: (Scope, ParametersHolder) -> app.domain.usecase.InfoHolder = { scope, _ ->
    app.domain.usecase.InfoHolder(
        repository = scope.get(app.data.storage.UserService::class, null)
    )
}
