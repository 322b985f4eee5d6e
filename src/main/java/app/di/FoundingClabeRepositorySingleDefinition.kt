/*
 * Builds a FoundingClabeRepository on top of the FoundingClabeApi, resolved from the scope without
 * a qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val FoundingClabeRepositorySingleDefinition: (Scope, ParametersHolder) -> app.remote.FoundingClabeRepository = { scope, _ ->
    app.remote.FoundingClabeRepository(
        api = scope.get(app.api.FoundingClabeApi::class, null)
    )
}
