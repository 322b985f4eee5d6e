/*
 * Builds a LoaderHolder whose repository is the UserService resolved from the scope with no
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val LoaderHolderSingleDefinition: (Scope, ParametersHolder) -> app.domain.usecase.LoaderHolder = { scope, _ ->
    app.domain.usecase.LoaderHolder(
        repository = scope.get(app.data.storage.UserService::class, null)
    )
}
