/*
 * Builds a KioskHolder whose repository is the UserService resolved from the scope with no
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val KioskHolderSingleDefinition: (Scope, ParametersHolder) -> app.domain.usecase.KioskHolder = { scope, _ ->
    app.domain.usecase.KioskHolder(
        repository = scope.get(app.data.storage.UserService::class, null)
    )
}
